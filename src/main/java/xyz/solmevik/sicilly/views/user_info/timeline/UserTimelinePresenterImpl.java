/*
 * Loads a user's timeline through StatusAPI on the IO scheduler, with results on the main thread.
 * Star and delete requests run through DataManager helpers. Each failure reaches the attached view
 * through its own callback, carrying the row position. mStarred is handed to
 * DataManager.toggleStar on every star and is cleared when a first page arrives.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.DataManager;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;

/**
 * A user's statuses: first page, older pages, star and delete, each failure to its view method.
 */
public class UserTimelinePresenterImpl extends UserTimelinePresenter {

  private EventBus mBus;
  private StatusAPI mStatusService;
  private FavoriteAPI mFavoriteService;
  /**
   * DataManagerTest expects that a star answered after this map is cleared calls no failure
   * callback.
   */
  private final Map<String, Boolean> mStarred = new HashMap<>();

  @Inject
  UserTimelinePresenterImpl(EventBus bus, StatusAPI statusService, FavoriteAPI favoriteService) {
    mBus = bus;
    mStatusService = statusService;
    mFavoriteService = favoriteService;
  }

  @Override
  public void loadStatus(String uid) {
    // The first page is 20 statuses with no cursor; later pages use the fragment's count and the
    // last status's id.
    mStatusService.userTimeline(uid, 20, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          // Cleared before the view check, so a reload drops star state even when no view is
          // attached.
          mStarred.clear();
          if (isViewAttached()) {
            getView().showMessage(statuses);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().networkError();
          }
        });
  }

  @Override
  public void loadMoreStatus(String uid, int count, Status lastStatus) {
    // lastStatus must not be null, because its id is the paging cursor.
    mStatusService.userTimeline(uid, count, lastStatus.id())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          if (isViewAttached()) {
            getView().showMoreMessage(statuses);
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
    // The failure callback passes both the status and its position back to the view.
    DataManager.sendQuietly(mStatusService.destroyStatus(status.id()), () -> {
      if (isViewAttached()) {
        getView().deleteStatusFailure(status, position);
      }
    });
  }
}
