/*
 * Fetches conversations for MessageListFragment on the io scheduler and delivers the results on
 * the main thread. fetchMessageList pairs page one of the conversation list with the account
 * notification. It posts the friend-request count to the bus as a ConversationBean, then hands on
 * the conversations. fetchMessageListNext loads one later page on its own. Both check that the
 * view is still attached before calling back, and both pass errors to ErrorUtils.
 */
package xyz.solmevik.sicilly.views.home.chat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.ConversationBean;
import xyz.solmevik.sicilly.data.network.api.AccountAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;

/**
 * Loads the conversations; with the first page the friend-request count goes on the bus as the
 * request row's ConversationBean.
 */
public class MessageListPresenterImpl extends MessageListPresenter {

  private EventBus mBus;
  private MessageAPI mMessageService;
  private AccountAPI mAccountService;

  @Inject
  MessageListPresenterImpl(EventBus bus, MessageAPI messageService, AccountAPI accountService) {
    mBus = bus;
    mMessageService = messageService;
    mAccountService = accountService;
  }

  @Override
  public void fetchMessageList() {
    // zip waits for both requests, and if either one fails the whole call goes to the error
    // branch. In that case neither the bean nor the list is delivered, and the view gets
    // showNetError.
    Observable.zip(mMessageService.conversationList(1), mAccountService.notification(),
        (conversations, notification) -> {
          // This is posted from inside the zip function, on the thread the requests emit on,
          // before observeOn switches threads. The fragment's MAIN-mode subscriber takes care of
          // the thread hop.
          mBus.post(new ConversationBean(notification.friend_requests()));
          return conversations;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conversations -> {
          if (!isViewAttached()) {
            return;
          }
          if (conversations.isEmpty()) {
            getView().showEmpty();
          } else {
            getView().showConversation(conversations);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().showNetError();
          }
        });
  }

  @Override
  public void fetchMessageListNext(int page) {
    mMessageService.conversationList(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conversations -> {
          if (!isViewAttached()) {
            return;
          }
          // An empty page marks the end, so the view stops asking for pages instead of appending
          // nothing.
          if (conversations.isEmpty()) {
            getView().loadNoMore();
          } else {
            getView().showMoreConversation(conversations);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadMoreError();
          }
        });
  }
}
