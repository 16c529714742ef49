/*
 * The callbacks ProfileFragment implements for ProfilePresenter: the user's info on success, or
 * loadFailure on error.
 */
package xyz.solmevik.sicilly.views.home.profile.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import xyz.solmevik.sicilly.data.models.User;

public interface ProfileView extends MvpView {

  void placeUserInfo(User user);

  void loadFailure();
}
