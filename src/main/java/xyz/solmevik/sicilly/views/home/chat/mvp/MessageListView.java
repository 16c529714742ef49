/*
 * Callbacks a presenter uses to drive the conversation list: show a first page, append further
 * pages, or show the empty, network error, load-more error and end-of-list states.
 */
package xyz.solmevik.sicilly.views.home.chat.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Conversation;

public interface MessageListView extends MvpView {

    void showConversation(List<Conversation> data);

    void showMoreConversation(List<Conversation> data);

    void loadMoreError();

    void loadNoMore();

    void showEmpty();

    void showNetError();
}
