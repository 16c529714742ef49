package xyz.solmevik.sicilly.views.timeline.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * A user's statuses or favourites, by data type.
 */
public interface TimelineMVP {

  interface View extends MvpView {

    /**
     * Replaces the whole list. showMoreStatus appends instead.
     */
    void showStatus(List<Status> data);

    void showMoreStatus(List<Status> data);

    void loadFailure();

    void loadMoreFailure();

    /**
     * The position identifies the row whose star state must be reverted.
     */
    void opStarFailure(int position);

    void deleteStatusFailure(Status status, int position);
  }

  abstract class Presenter extends MvpBasePresenter<View> {

    public abstract void loadStatus();

    /**
     * Statuses page back from the last one, favourites by page number (from 1).
     */
    public abstract void loadMoreStatus(Status lastStatus, int page);

    public abstract void opStar(Status status, int position);

    public abstract void deleteStatus(Status status, int position);
  }
}
