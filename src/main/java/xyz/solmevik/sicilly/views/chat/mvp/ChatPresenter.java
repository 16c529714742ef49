package xyz.solmevik.sicilly.views.chat.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

/**
 * The direct messages with one user, and sending one.
 */
public abstract class ChatPresenter extends MvpBasePresenter<ChatView> {

  public abstract void loadMessages();

  public abstract void loadMoreMessages(int page);

  public abstract void sendMessage(String text);
}
