/*
 * Fetches the home timeline through StatusAPI on the IO scheduler and delivers results to the
 * attached view on the main thread. A first-page load has extra effects: it clears the star state
 * and posts a NoMentionEvent on the bus. Older pages use the id of the last shown status as the
 * cursor. Starring and deleting go through DataManager, and a failure is reported back to the view
 * with the item's list position. Every view call checks isViewAttached, because results can arrive
 * after the view has detached.
 */
package xyz.solmevik.sicilly.views.home.timeline;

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
import xyz.solmevik.sicilly.views.home.event.NoMentionEvent;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;

/**
 * Loads the home timeline; a first page read means the mentions in it are seen.
 */
public class HomeTimelinePresenterImpl extends HomeTimelinePresenter {

  private StatusAPI mStatusService;
  private FavoriteAPI mFavoriteService;
  private EventBus mBus;
  /**
   * Per-presenter state passed to DataManager.toggleStar on every star, and emptied whenever a
   * first page arrives.
   */
  private final Map<String, Boolean> mStarred = new HashMap<>();

  @Inject
  HomeTimelinePresenterImpl(StatusAPI statusService, FavoriteAPI favoriteService, EventBus bus) {
    mStatusService = statusService;
    mFavoriteService = favoriteService;
    mBus = bus;
  }

  @Override
  public void loadStatus() {
    // A first page is always 20 statuses, and the null second argument means there is no cursor.
    mStatusService.homeTimeline(20, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          // Clearing and posting happen before the view check, so both still run when the view has
          // already detached.
          mStarred.clear();
          mBus.post(new NoMentionEvent());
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
  public void loadMoreStatus(int count, Status lastStatus) {
    // lastStatus must be non-null, because its id is read before any request is made.
    mStatusService.homeTimeline(count, lastStatus.id())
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
    // The position is used only for the failure callback; success gives the view no result here.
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
