/*
 * Main-thread callbacks from the timeline presenter; failure callbacks carry the affected item's
 * list position.
 */
package xyz.solmevik.sicilly.views.home.timeline.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Status;

public interface HomeTimelineView extends MvpView {

  void showMessage(List<Status> data);

  void showMoreMessage(List<Status> data);

  void networkError();

  void loadMoreFailure();

  void opStarFailure(int position);

  void deleteStatusFailure(Status status, int position);
}
