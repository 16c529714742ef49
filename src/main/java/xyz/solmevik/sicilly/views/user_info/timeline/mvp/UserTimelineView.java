/*
 * Callbacks a timeline presenter reports to: first and further batches of statuses, their
 * failures, and failures of delete and star operations at a position.
 */
package xyz.solmevik.sicilly.views.user_info.timeline.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Status;

public interface UserTimelineView extends MvpView {

  void deleteStatusFailure(Status status, int position);

  void opStarFailure(int position);

  void networkError();

  void showMessage(List<Status> data);

  void loadMoreFailure();

  void showMoreMessage(List<Status> data);
}
