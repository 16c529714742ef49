/*
 * Loads a user's statuses or favourites in pages of COUNT, on the io scheduler with results on the
 * main thread, and passes star and delete taps through DataManager. The data type chosen at
 * construction decides which API page calls, for the first load and for every later one. mStarred
 * is kept across opStar calls and cleared on each full load.
 */
package xyz.solmevik.sicilly.views.timeline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.DataManager;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.timeline.mvp.TimelineMVP;

/**
 * Loads a user's statuses or favourites, as the data type says.
 */
public class TimelinePresenterImpl extends TimelineMVP.Presenter {

  private static final int COUNT = 20;

  private String mUserId;
  private int mDataType;
  private StatusAPI mStatusService;
  private FavoriteAPI mFavoriteService;
  /**
   * Handed to DataManager.toggleStar on every opStar, so its entries outlive a single call until
   * the next loadStatus clears them.
   */
  private final Map<String, Boolean> mStarred = new HashMap<>();

  @Inject
  TimelinePresenterImpl(String userId, Integer dataType, StatusAPI statusService,
      FavoriteAPI favoriteService) {
    mUserId = userId;
    mDataType = dataType;
    mStatusService = statusService;
    mFavoriteService = favoriteService;
  }

  /**
   * Favourites page by number and ignore lastStatus; statuses page by the last status id and
   * ignore page. For example, loadMoreStatus(s, 3) with favourites asks favorites(userId, 20, 3),
   * and with statuses it asks userTimeline(userId, 20, s.id()).
   */
  private Observable<List<Status>> page(Status lastStatus, int page) {
    return mDataType == TimelineActivity.TYPE_FAVORITE
        ? mFavoriteService.favorites(mUserId, COUNT, page)
        : mStatusService.userTimeline(mUserId, COUNT,
            lastStatus == null ? null : lastStatus.id());
  }

  @Override
  public void loadStatus() {
    // First page: no last status, page 1.
    page(null, 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          // Cleared even when the view has detached.
          mStarred.clear();
          if (isViewAttached()) {
            getView().showStatus(statuses);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadFailure();
          }
        });
  }

  @Override
  public void loadMoreStatus(Status lastStatus, int page) {
    page(lastStatus, page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          if (isViewAttached()) {
            getView().showMoreStatus(statuses);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadMoreFailure();
          }
        });
  }

  @Override
  public void opStar(Status status, int position) {
    DataManager.toggleStar(mFavoriteService, status, mStarred, () -> {
      if (isViewAttached()) {
        getView().opStarFailure(position);
      }
    });
  }

  @Override
  public void deleteStatus(Status status, int position) {
    DataManager.sendQuietly(mStatusService.destroyStatus(status.id()), () -> {
      if (isViewAttached()) {
        getView().deleteStatusFailure(status, position);
      }
    });
  }
}
