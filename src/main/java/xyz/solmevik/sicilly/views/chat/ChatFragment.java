/*
 * The chat screen takes its component from the hosting activity, lets the presenter fetch pages of
 * messages and send new ones, and puts the results into a BubbleAdapter. Page 1 loads when the
 * view is created, and each later pull asks for the page after mPage. The send button stays
 * disabled while a message is in flight.
 */
package xyz.solmevik.sicilly.views.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.BubbleAdapter;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.data.models.Message;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.chat.di.ChatComponent;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;
import xyz.solmevik.sicilly.views.chat.mvp.ChatView;

/**
 * The messages with the other user, older pages by pulling down, and a box to send one; empty
 * text is refused.
 */
public class ChatFragment extends MvpFragment<ChatView, ChatPresenter> implements ChatView {

  User mOtherUser;
  EventBus mBus;

  VistaRecyclerView recyclerView;
  ImageView customerAvatar;
  ImageView selfAvatar;
  EditText editText;
  TextView title;
  TextView btnSubmit;

  private ChatComponent mComponent;
  private Unbinder mUnbinder;
  private BubbleAdapter mAdapter;
  private AppUser mSelf;
  /**
   * Last page shown beyond the first; only showMoreMessages raises it, and only for a page with
   * messages.
   */
  private int mPage = 1;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The host activity must implement HasComponent for ChatComponent, and mComponent must be set
    // before createPresenter asks it for the presenter.
    mComponent = ((HasComponent<ChatComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ChatPresenter createPresenter() {
    return mComponent.chatPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chat, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The current user's id decides which messages count as one's own, and its avatar fills
    // selfAvatar.
    mSelf = ((SicillyApplication) getActivity().getApplication()).getAppComponent()
        .getAppUserDbAccessor().getCurrentAppUser();
    title.setText(mOtherUser.name());
    ImageUtils.load(customerAvatar, mOtherUser.profile_image_url_large());
    ImageUtils.load(selfAvatar, mSelf.avatar());
    mAdapter = new BubbleAdapter();
    recyclerView.setAdapter(mAdapter);
    recyclerView.setRefreshListener(() -> {
      // a chat whose first page failed shows no messages: a pull loads that page again
      if (mAdapter.getItemCount() == 0) {
        presenter.loadMessages();
      } else {
        // For example, after page 1 mPage is 1, so the pull asks for page 2; if that brings
        // messages mPage becomes 2 and the next pull asks for 3.
        presenter.loadMoreMessages(mPage + 1);
      }
    });
    presenter.loadMessages();
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }

  void btnSubmit() {
    String text = editText.getText().toString().trim();
    if (text.isEmpty()) {
      Toast.makeText(getContext(), R.string.empty_text, Toast.LENGTH_SHORT).show();
      return;
    }
    // Stays off until sendSuccess or sendFailure turns it on again, so a second tap can't send the
    // same text twice.
    btnSubmit.setEnabled(false);
    presenter.sendMessage(text);
  }

  void btnBack() {
    getActivity().finish();
  }

  private void add(Message message, boolean atTop) {
    // The flag tells the adapter whether the current user sent the message, by comparing that
    // user's id with sender_id.
    mAdapter.add(message.text, mSelf.id().equals(message.sender_id), atTop);
  }

  @Override
  public void showMessages(List<Message> messages) {
    recyclerView.showList();
    // Clearing first makes a reload of page 1 replace the list instead of adding to it.
    mAdapter.clear();
    for (Message message : messages) {
      add(message, true);
    }
    recyclerView.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
  }

  @Override
  public void showMoreMessages(List<Message> messages) {
    recyclerView.setRefreshing(false);
    if (!messages.isEmpty()) {
      // An empty page means no older messages; mPage stays, so the next pull asks for the same
      // page again.
      mPage++;
    }
    for (Message message : messages) {
      add(message, true);
    }
  }

  @Override
  public void loadFailure() {
    recyclerView.setRefreshing(false);
    // The error view appears only when nothing is shown, so a failed older page keeps the messages
    // on screen.
    if (mAdapter.getItemCount() == 0) {
      recyclerView.showErrorView(getString(R.string.load_failure));
    }
  }

  @Override
  public void sendSuccess(Message message) {
    btnSubmit.setEnabled(true);
    // Cleared only on success, so a failed send leaves the text for another try.
    editText.setText("");
    // Unlike loaded pages, the just-sent message is added with atTop false.
    add(message, false);
    recyclerView.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
  }

  @Override
  public void sendFailure() {
    btnSubmit.setEnabled(true);
    Toast.makeText(getContext(), R.string.op_failure, Toast.LENGTH_SHORT).show();
  }
}
