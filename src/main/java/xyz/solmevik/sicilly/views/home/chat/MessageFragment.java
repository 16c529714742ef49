/*
 * Hosts the message tab. It inflates the tab layout and sets the title text, then adds a
 * MessageListFragment to the container only on first creation. It posts a NoMessageEvent on the
 * bus when the view is built and again each time the fragment becomes visible. The bus is filled
 * in onCreate, before onCreateView or onHiddenChanged post to it, and the Unbinder lives from
 * onCreateView to onDestroyView.
 */
package xyz.solmevik.sicilly.views.home.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.views.home.event.NoMessageEvent;

/**
 * The message tab: its title bar over the conversation list; showing it clears the tab's badge.
 */
public class MessageFragment extends Fragment {

  EventBus mBus;

  TextView mTitle;

  private Unbinder mUnbinder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The injector gets the app component's getBus as its provider through a method reference, so
    // getActivity() has to return the attached activity at this point.
    MessageFragment_MembersInjector.create(
        ((SicillyApplication) getActivity().getApplication()).getAppComponent()::getBus)
        .injectMembers(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_message, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    mTitle.setText(R.string.tab_message);
    // This runs only on a fresh creation, because after recreation the child fragment manager
    // restores the list fragment itself and adding it again would put a second copy in the
    // container.
    if (savedInstanceState == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.container, new MessageListFragment())
          .commit();
    }
    mBus.post(new NoMessageEvent());
    return view;
  }

  /**
   * Showing the tab again means its messages are seen.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      mBus.post(new NoMessageEvent());
    }
  }

  @Override
  public void onDestroyView() {
    // After this, mTitle is null until the next onCreateView binds it again.
    mUnbinder.unbind();
    super.onDestroyView();
  }
}
