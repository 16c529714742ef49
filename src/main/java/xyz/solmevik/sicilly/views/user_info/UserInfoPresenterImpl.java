/*
 * Loads a user and toggles following. Both paths go through show, which subscribes on the io
 * scheduler and delivers on the main thread. By its follow flag, show sends errors to loadFailure
 * or to opFollowFailure.
 */
package xyz.solmevik.sicilly.views.user_info;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;

/**
 * Loads a user; following or unfollowing reloads it, so the page shows the server's answer.
 */
public class UserInfoPresenterImpl extends UserInfoPresenter {

  private UserAPI mUserService;
  private FriendshipAPI mFriendshipService;

  @Inject
  UserInfoPresenterImpl(UserAPI userService, FriendshipAPI friendshipService) {
    mUserService = userService;
    mFriendshipService = friendshipService;
  }

  @Override
  public void loadUserInfo(String userId) {
    show(mUserService.userInfo(userId), false);
  }

  @Override
  public void opFollow(User user) {
    // Unfollows when the user is followed and follows otherwise. It then discards the friendship
    // result and fetches the user again, so a failure in either request ends in opFollowFailure.
    show((user.following() ? mFriendshipService.destroyFriendship(user.id())
        : mFriendshipService.createFriendship(user.id()))
        .flatMap(result -> mUserService.userInfo(user.id())), true);
  }

  private void show(Observable<User> request, boolean follow) {
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          if (isViewAttached()) {
            getView().showUserInfo(user);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          // A detached view gets nothing, though the error is still passed to ErrorUtils.
          if (!isViewAttached()) {
            return;
          }
          if (follow) {
            getView().opFollowFailure();
          } else {
            getView().loadFailure();
          }
        });
  }
}
