/*
 * Sends feedback and keeps a local record of it. sendFeedback posts a multipart form off the main
 * thread to the URL from settings, stores the text with whether the post succeeded, and reports
 * that to the view. loadFeedback subscribes to the current user's stored rows, pushes each
 * emission to the view and marks them read. All reads and writes are scoped to the user id taken
 * at construction, and only the load subscription is cancelled on detach.
 */
package xyz.solmevik.sicilly.views.feedback;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.models.Feedback;
import xyz.solmevik.sicilly.data.network.api.SimpleAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackPresenter;

/**
 * Feedback goes to the feedback URL and is stored with whether it got there; the stored rows are
 * shown, newest first, and count as read once shown.
 */
public class FeedbackPresenterImpl extends FeedbackPresenter {

  private EventBus mBus;
  private FeedbackDbAccessor mAccessor;
  private SimpleAPI mSimpleService;
  /**
   * Read once at construction, so the presenter needs a current app user then and keeps that id if
   * the account changes later.
   */
  private final String mUid;
  private Subscription mSubscription;

  @Inject
  FeedbackPresenterImpl(EventBus bus, FeedbackDbAccessor accessor, SimpleAPI simpleService) {
    mBus = bus;
    mAccessor = accessor;
    mSimpleService = simpleService;
    mUid = ((SicillyApplication) SicillyApplication.getContext()).getAppComponent()
        .getAppUserDbAccessor().getCurrentAppUser().id();
  }

  @Override
  public void loadFeedback() {
    mSubscription = mAccessor.getFeedbacks(mUid)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(feedback -> {
          // Emissions that arrive while detached are dropped without marking anything read.
          if (!isViewAttached()) {
            return;
          }
          getView().showFeedback(feedback);
          // Any unread row, including one whose is_read is null, triggers a single makeAllRead and
          // ends the scan; when every row is already read, nothing is written.
          for (Feedback row : feedback) {
            if (!Boolean.TRUE.equals(row.is_read())) {
              mAccessor.makeAllRead(mUid);
              return;
            }
          }
        }, ErrorUtils::catchException);
  }

  @Override
  public void sendFeedback(String text, String imageUri) {
    Context context = SicillyApplication.getContext();
    // The form, including the image read, is built inside the callable, so it happens on the io
    // thread at subscription.
    Observable.fromCallable(() -> {
      MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart("text", text);
      if (imageUri != null) {
        body.addFormDataPart("image", "image.png",
            RequestBody.create(MediaType.parse("image/*"), ImageUtils.read(context, imageUri)));
      }
      return body.build();
    })
        .flatMap(body -> mSimpleService.sendFeedback(SettingUtils.getFeedbackUrl(context), body))
        .map(answer -> true)
        .onErrorReturn(throwable -> {
          // Any failure, whether in reading the image or in the post, is logged and becomes false;
          // the doOnNext that follows then stores the row in both cases, before the switch to the
          // main thread.
          ErrorUtils.catchException(throwable);
          return false;
        })
        .doOnNext(success -> mAccessor.insertFeedback(text, mUid, success, imageUri))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(success -> {
          if (isViewAttached()) {
            getView().sendFinished(success);
          }
        });
  }

  @Override
  public void deleteAll() {
    // Deletes only the rows of mUid.
    mAccessor.deleteAll(mUid);
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    if (mSubscription != null) {
      mSubscription.unsubscribe();
    }
  }
}
