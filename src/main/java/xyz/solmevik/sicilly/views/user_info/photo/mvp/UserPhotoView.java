/*
 * Callbacks a photo presenter reports to: a first batch, an error or empty result, then extra
 * batches, their errors, or no more.
 */
package xyz.solmevik.sicilly.views.user_info.photo.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Status;

public interface UserPhotoView extends MvpView {

  public void showPhotoStatus(List<Status> data);

  void loadError();

  void loadEmpty();

  public void showMorePhotoStatus(List<Status> data);

  void loadMoreError();

  void loadNoMore();
}
