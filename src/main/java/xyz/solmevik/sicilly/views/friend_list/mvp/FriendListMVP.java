package xyz.solmevik.sicilly.views.friend_list.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.User;

/**
 * A user's followers or friends, a page at a time.
 */
public interface FriendListMVP {

  interface View extends MvpView {

    void showUsers(List<User> users);

    void showMoreUsers(List<User> users);

    void loadFailure();

    /**
     * A failed further page; the rows already shown stay.
     */
    void loadMoreFailure();
  }

  abstract class Presenter extends MvpBasePresenter<View> {

    public abstract void loadUsers();

    /**
     * page counts from 1. loadUsers always fetches page 1, so callers start at 2.
     */
    public abstract void loadMoreUsers(int page);
  }
}
