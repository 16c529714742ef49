/*
 * Presents one status in context. The timeline for its id is fetched on the io scheduler and
 * handed to the view on the main thread, and a delete runs through DataManager.sendQuietly.
 */
package xyz.solmevik.sicilly.views.status_detail;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.DataManager;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;

/**
 * A status with the statuses around it; a delete that fails hands the row back to the view.
 */
public class StatusDetailPresenterImpl extends StatusDetailPresenter {

  private StatusAPI mStatusService;

  @Inject
  StatusDetailPresenterImpl(StatusAPI statusService) {
    mStatusService = statusService;
  }

  @Override
  public void loadStatus(Status status) {
    loadStatusById(status.id());
  }

  @Override
  public void loadStatusById(String messageId) {
    mStatusService.contextTimeline(messageId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          // The response may arrive after the view detaches, and it is dropped in that case. Load
          // errors go only to ErrorUtils, and the view is not told.
          if (isViewAttached()) {
            getView().showStatus(statuses);
          }
        }, ErrorUtils::catchException);
  }

  @Override
  public void deleteMessage(Status status, int position) {
    // The callback hands the status and its position back to deleteStatusFailure, unless the view
    // has detached.
    DataManager.sendQuietly(mStatusService.destroyStatus(status.id()), () -> {
      if (isViewAttached()) {
        getView().deleteStatusFailure(status, position);
      }
    });
  }
}
