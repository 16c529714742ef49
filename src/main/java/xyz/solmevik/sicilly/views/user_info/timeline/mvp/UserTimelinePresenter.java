/*
 * Presenter contract for one user's timeline: loading statuses by user id, loading more after the
 * last held status, and deleting or starring a status at a list position.
 */
package xyz.solmevik.sicilly.views.user_info.timeline.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.Status;

public abstract class UserTimelinePresenter extends MvpBasePresenter<UserTimelineView> {

  public abstract void loadStatus(String uid);

  public abstract void deleteStatus(Status status, int position);

  public abstract void opStar(Status status, int position);

  public abstract void loadMoreStatus(String uid, int count, Status lastStatus);
}
