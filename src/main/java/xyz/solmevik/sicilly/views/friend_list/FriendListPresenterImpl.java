package xyz.solmevik.sicilly.views.friend_list;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.friend_list.mvp.FriendListMVP;

/**
 * Loads a user's followers or friends, as the data type says.
 */
public class FriendListPresenterImpl extends FriendListMVP.Presenter {

  /**
   * Users per page, the same for both lists.
   */
  private static final int COUNT = 20;

  private UserAPI mUserService;
  private int mDataType;
  private String mUserId;

  @Inject
  FriendListPresenterImpl(UserAPI userService, @Named("data_type") Integer data_type,
      String userId) {
    mUserService = userService;
    mDataType = data_type;
    mUserId = userId;
  }

  /**
   * The call runs on the io scheduler and delivers on the main thread, where the view is touched.
   */
  private Observable<List<User>> page(int page) {
    return (mDataType == FriendListActivity.TYPE_FOLLOWERS
        ? mUserService.followers(mUserId, COUNT, page)
        : mUserService.friends(mUserId, COUNT, page))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public void loadUsers() {
    page(1).subscribe(users -> {
      // The request is not cancelled on detach. A late result is dropped when no view is attached.
      if (isViewAttached()) {
        getView().showUsers(users);
      }
    }, throwable -> {
      ErrorUtils.catchException(throwable);
      if (isViewAttached()) {
        getView().loadFailure();
      }
    });
  }

  @Override
  public void loadMoreUsers(int page) {
    page(page).subscribe(users -> {
      if (isViewAttached()) {
        getView().showMoreUsers(users);
      }
    }, throwable -> {
      ErrorUtils.catchException(throwable);
      if (isViewAttached()) {
        getView().loadMoreFailure();
      }
    });
  }
}
