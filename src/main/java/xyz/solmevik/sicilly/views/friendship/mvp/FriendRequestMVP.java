package xyz.solmevik.sicilly.views.friendship.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.User;

/**
 * The users asking to follow the current account, and the answer to each.
 */
public interface FriendRequestMVP {

  interface View extends MvpView {

    void showRequests(List<User> users);

    void showMoreRequests(List<User> users);

    /**
     * Both the first load and later pages report failure here.
     */
    void loadFailure();

    /**
     * Called only after the server took the answer; the view then drops that user.
     */
    void answered(User user);

    void answerFailure();
  }

  abstract class Presenter extends MvpBasePresenter<View> {

    public abstract void loadRequests();

    /**
     * page counts from 1; loadRequests fetches page 1.
     */
    public abstract void loadMoreRequests(int page);

    public abstract void answer(User user, boolean accept);
  }
}
