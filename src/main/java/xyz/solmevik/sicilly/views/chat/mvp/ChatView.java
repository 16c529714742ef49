/*
 * Callbacks a chat presenter drives: the first page of messages, each later page, a failed load,
 * and the result of sending one message.
 */
package xyz.solmevik.sicilly.views.chat.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Message;

public interface ChatView extends MvpView {

  /**
   * Newest first, as the server pages them.
   */
  void showMessages(List<Message> messages);

  void showMoreMessages(List<Message> messages);

  void loadFailure();

  void sendSuccess(Message message);

  void sendFailure();
}
