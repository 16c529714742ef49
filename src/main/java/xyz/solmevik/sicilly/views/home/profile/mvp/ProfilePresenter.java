package xyz.solmevik.sicilly.views.home.profile.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

/**
 * The current account's own profile.
 */
public abstract class ProfilePresenter extends MvpBasePresenter<ProfileView> {

  /**
   * Reports back through the view's placeUserInfo or loadFailure.
   */
  public abstract void fetchUserInfo();
}
