package xyz.solmevik.sicilly.data;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.notification.SendStatusNoti;
import xyz.solmevik.sicilly.provider.BusProvider;
import xyz.solmevik.sicilly.utils.ErrorUtils;

public class DataManager {


  private static final Scheduler QUIET = Schedulers.from(Executors.newSingleThreadExecutor());

  /**
   * Stars a status, or unstars it when it is starred: by the state its row shows (kept in starred,
   * which turns with each tap and turns back when its request fails), else by the status's own.
   * A failure after the list was loaded again puts nothing back: the rows show the server's state.
   */
  public static void toggleStar(FavoriteAPI favoriteService, Status status,
      Map<String, Boolean> starred, Action0 onFailure) {
    Boolean known = starred.get(status.id());
    boolean isStarred = known == null ? status.favorited() : known;
    starred.put(status.id(), !isStarred);
    sendQuietly(isStarred ? favoriteService.destroyFavorite(status.id())
        : favoriteService.createFavorite(status.id()), () -> {
          Boolean shown = starred.get(status.id()); // none when the list was loaded again since
          if (shown != null) {
            starred.put(status.id(), !shown);
            onFailure.call();
          }
        });
  }

  /**
   * Runs a request whose answer nothing shows (a star, a delete) on one thread, so they go out in
   * the order of the taps; a failure is caught and then handed to onFailure on the main thread.
   */
  public static void sendQuietly(Observable<?> request, Action0 onFailure) {
    request
        .subscribeOn(QUIET)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          onFailure.call();
        });
  }

  /**
   * Runs the request on the io scheduler and delivers results on the main thread. Success shows a
   * notification and posts the status to the event bus. Failure shows a notification built from
   * the intent.
   */
  public static void sendStatus(Observable<Status> observable, Intent intent) {
    observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnRequest(requested -> {
          SendStatusNoti.sendNoti(SicillyApplication.getContext());
        })
        .subscribe(status -> {
          SendStatusNoti.sendSuccessNoti(SicillyApplication.getContext());
          BusProvider.getBus().post(status);
        }, throwable -> {
          SendStatusNoti.sendFailureNoti(intent);
          ErrorUtils.catchException(throwable);
        });
  }

}
