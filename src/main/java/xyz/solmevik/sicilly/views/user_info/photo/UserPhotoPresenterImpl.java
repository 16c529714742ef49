/*
 * Loads a user's photo statuses through UserAPI on the IO scheduler and delivers them on the main
 * thread to the attached view. The first page and later pages treat an empty result differently:
 * an empty first page means the user has no photos, and an empty later page means the end.
 */
package xyz.solmevik.sicilly.views.user_info.photo;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;

/**
 * A user's statuses with pictures: first page, older pages, empty and error states.
 */
public class UserPhotoPresenterImpl extends UserPhotoPresenter {

  private UserAPI mUserService;

  @Inject
  UserPhotoPresenterImpl(UserAPI userService) {
    mUserService = userService;
  }

  @Override
  public void fetchPhoto(String uid) {
    // The first page is fixed at 20 with no cursor; later pages use the caller's count and the
    // last status's id.
    mUserService.userPhotos(uid, 20, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          // If the view detached while the request ran, the result is dropped.
          if (!isViewAttached()) {
            return;
          }
          if (statuses.isEmpty()) {
            getView().loadEmpty();
          } else {
            getView().showPhotoStatus(statuses);
          }
        }, throwable -> {
          // The error reaches ErrorUtils even when no view is attached.
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadError();
          }
        });
  }

  @Override
  public void fetchMorePhoto(String uid, int count, Status lastStatus) {
    mUserService.userPhotos(uid, count, lastStatus.id())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(statuses -> {
          if (!isViewAttached()) {
            return;
          }
          if (statuses.isEmpty()) {
            getView().loadNoMore();
          } else {
            getView().showMorePhotoStatus(statuses);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loadMoreError();
          }
        });
  }
}
