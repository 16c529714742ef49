/*
 * Abstract presenter contract bound to HomeTimelineView through Mosby's MvpBasePresenter, which
 * supplies the attach state that implementations check.
 */
package xyz.solmevik.sicilly.views.home.timeline.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * The home timeline: first page, older pages, star and delete.
 */
public abstract class HomeTimelinePresenter extends MvpBasePresenter<HomeTimelineView> {

  public abstract void loadStatus();

  /**
   * count is the page size to request; lastStatus is the last item already shown.
   */
  public abstract void loadMoreStatus(int count, Status lastStatus);

  public abstract void opStar(Status status, int position);

  public abstract void deleteStatus(Status status, int position);
}
