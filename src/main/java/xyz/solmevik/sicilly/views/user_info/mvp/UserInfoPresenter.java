package xyz.solmevik.sicilly.views.user_info.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import xyz.solmevik.sicilly.data.models.User;

/**
 * A user's page: the user, and following or unfollowing it.
 */
public abstract class UserInfoPresenter extends MvpBasePresenter<UserInfoView> {

  public abstract void loadUserInfo(String userId);

  /**
   * The user's current following() decides whether this follows or unfollows.
   */
  public abstract void opFollow(User user);
}
