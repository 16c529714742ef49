/*
 * Presenter contract for a user's photo statuses: a first fetch by user id, plus further fetches
 * given a count and the last status already held.
 */
package xyz.solmevik.sicilly.views.user_info.photo.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.Status;

public abstract class UserPhotoPresenter extends MvpBasePresenter<UserPhotoView> {

  public abstract void fetchPhoto(String uid);

  public abstract void fetchMorePhoto(String uid, int count, Status lastStatus);
}
