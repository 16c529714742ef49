/*
 * Declares the two loads a message list presenter offers: the first page of conversations, and a
 * later page chosen by number.
 */
package xyz.solmevik.sicilly.views.home.chat.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public abstract class MessageListPresenter extends MvpBasePresenter<MessageListView> {

    public abstract void fetchMessageList();

    public abstract void fetchMessageListNext(int page);
}
