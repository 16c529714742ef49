/*
 * Shows the conversation list a page at a time, as the view side of MessageListPresenter. onCreate
 * injects fields from the activity's HomeComponent before super.onCreate, so the component is
 * ready whenever createPresenter runs. onViewCreated sets up the adapter, pull-to-refresh and bus
 * registration, then fetches the first page. The presenter answers through showConversation,
 * showMoreConversation, loadNoMore, showEmpty and the two error callbacks, while ConversationBean
 * events from the bus update the request row.
 */
package xyz.solmevik.sicilly.views.home.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Conversation;
import xyz.solmevik.sicilly.data.models.ConversationBean;
import xyz.solmevik.sicilly.views.home.chat.adapter.ConversationAdapter;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListView;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;

/**
 * The conversations, a page at a time, under the friend-request row.
 */
public class MessageListFragment extends MvpFragment<MessageListView, MessageListPresenter>
    implements MessageListView {

  EventBus mBus;

  VistaRecyclerView mRecyclerView;

  private HomeComponent mComponent;
  private Unbinder mUnbinder;
  private ConversationAdapter mAdapter;
  /**
   * Last page shown. It is 1 after a refresh and goes up by one with each successful next page;
   * after two extra pages it is 3, so the next request asks for page 4.
   */
  private int mPage = 1;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The hosting activity must implement HasComponent<HomeComponent>, or this cast throws
    // ClassCastException.
    mComponent = ((HasComponent<HomeComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public MessageListPresenter createPresenter() {
    return mComponent.messageListPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_message_list, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mAdapter = new ConversationAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setRefreshListener(this::refresh);
    // Registered here and unregistered in onDestroyView, so ConversationBean events arrive only
    // while the view and mAdapter exist.
    mBus.register(this);
    refresh();
  }

  private void refresh() {
    // Resetting the page before fetching makes a later next-page request count up from page one
    // again.
    mPage = 1;
    presenter.fetchMessageList();
  }

  @Override
  public void onDestroyView() {
    mBus.unregister(this);
    mUnbinder.unbind();
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRequests(ConversationBean requests) {
    mAdapter.setRequests(requests);
  }

  @Override
  public void showConversation(List<Conversation> data) {
    mRecyclerView.showList();
    mRecyclerView.loadMoreFinished();
    // The more-listener is set again with each first page because loadNoMore may have cleared it
    // earlier. The lambda reads mPage when it fires, not now.
    mRecyclerView.setOnMoreListener(() -> presenter.fetchMessageListNext(mPage + 1));
    mAdapter.setConversations(data);
  }

  @Override
  public void showMoreConversation(List<Conversation> data) {
    // Only success raises the page, so after a failed next page the same page is asked for again.
    mPage++;
    mRecyclerView.loadMoreFinished();
    mAdapter.addConversations(data);
  }

  @Override
  public void loadMoreError() {
    mRecyclerView.loadMoreFinished();
  }

  /**
   * The end is reached: the list asks for no more pages.
   */
  @Override
  public void loadNoMore() {
    mRecyclerView.setOnMoreListener(null);
  }

  @Override
  public void showEmpty() {
    mRecyclerView.showEmptyView(getString(R.string.no_conversation));
  }

  @Override
  public void showNetError() {
    mRecyclerView.showErrorView(getString(R.string.load_failure));
  }
}
