/*
 * The user page's screen callbacks: show a loaded user, or report a failed load or follow.
 */
package xyz.solmevik.sicilly.views.user_info.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

import xyz.solmevik.sicilly.data.models.User;

public interface UserInfoView extends MvpView {

  void showUserInfo(User user);

  void loadFailure();

  void opFollowFailure();
}
