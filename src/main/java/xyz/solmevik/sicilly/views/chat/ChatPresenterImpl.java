/*
 * Runs the chat's three requests on the io scheduler and hands each result to the view on the main
 * thread. loadMessages fetches page 1 for showMessages, and loadMoreMessages fetches a given page
 * for showMoreMessages; both report failure through loadFailure. sendMessage reports through
 * sendSuccess or sendFailure. Every callback checks isViewAttached first, since a reply can arrive
 * after the fragment's view is gone.
 */
package xyz.solmevik.sicilly.views.chat;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;

/**
 * Pages the messages with the other user and sends new ones to it.
 */
public class ChatPresenterImpl extends ChatPresenter {

  private MessageAPI mMessageService;
  private FriendshipAPI mFriendshipService;
  private User mOtherUser;

  @Inject
  ChatPresenterImpl(MessageAPI messageService, FriendshipAPI friendshipService, User otherUser) {
    mMessageService = messageService;
    mFriendshipService = friendshipService;
    mOtherUser = otherUser;
  }

  @Override
  public void loadMessages() {
    // The page is fixed at 1; the fragment keeps count of later pages and passes them to
    // loadMoreMessages.
    mMessageService.messageList(mOtherUser.id(), 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(messages -> {
          if (isViewAttached()) {
            getView().showMessages(messages);
          }
        }, throwable -> {
          // The error is logged even when no view is attached, before the view is told.
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadFailure();
          }
        });
  }

  @Override
  public void loadMoreMessages(int page) {
    mMessageService.messageList(mOtherUser.id(), page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(messages -> {
          if (isViewAttached()) {
            getView().showMoreMessages(messages);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadFailure();
          }
        });
  }

  @Override
  public void sendMessage(String text) {
    // The other user's id and the text each go as a text/plain request body.
    MediaType plain = MediaType.parse("text/plain");
    mMessageService.sendMessage(RequestBody.create(plain, mOtherUser.id()),
        RequestBody.create(plain, text))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(message -> {
          if (isViewAttached()) {
            getView().sendSuccess(message);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().sendFailure();
          }
        });
  }
}
