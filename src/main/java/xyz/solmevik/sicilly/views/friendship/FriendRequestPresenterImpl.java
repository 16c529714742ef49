package xyz.solmevik.sicilly.views.friendship;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

/**
 * Loads the pending friend requests; accepting one makes its user a follower.
 */
public class FriendRequestPresenterImpl extends FriendRequestMVP.Presenter {

  private FriendshipAPI mFriendshipService;

  @Inject
  FriendRequestPresenterImpl(FriendshipAPI friendshipService) {
    mFriendshipService = friendshipService;
  }

  /**
   * The requests endpoint takes only the page number, with no page size like the friend list's
   * COUNT.
   */
  private Observable<List<User>> page(int page) {
    return mFriendshipService.requests(page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public void loadRequests() {
    // The call runs on the io scheduler and delivers on the main thread. A result that arrives
    // after detach is dropped.
    page(1).subscribe(users -> {
      if (isViewAttached()) {
        getView().showRequests(users);
      }
    }, throwable -> {
      ErrorUtils.catchException(throwable);
      if (isViewAttached()) {
        getView().loadFailure();
      }
    });
  }

  @Override
  public void loadMoreRequests(int page) {
    page(page).subscribe(users -> {
      if (isViewAttached()) {
        getView().showMoreRequests(users);
      }
    }, throwable -> {
      ErrorUtils.catchException(throwable);
      if (isViewAttached()) {
        // Both loads report failure the same way; the view tells them apart by whether it shows
        // any rows.
        getView().loadFailure();
      }
    });
  }

  /**
   * Accept and deny differ only in the endpoint called. The result value is ignored, and any
   * success removes the row.
   */
  @Override
  public void answer(User user, boolean accept) {
    (accept ? mFriendshipService.acceptRequest(user.id())
        : mFriendshipService.denyRequest(user.id()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          if (isViewAttached()) {
            getView().answered(user);
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().answerFailure();
          }
        });
  }
}
