/*
 * Shows a user's statuses or favourites, with pull to refresh and loading more at the end. The
 * component comes from the host activity. onViewCreated wires the list's refresh and more
 * listeners to the presenter and makes the first load. The presenter calls back the show and
 * failure methods, and star and delete taps from the list go back to it.
 */
package xyz.solmevik.sicilly.views.timeline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.base.StatusAdapter;
import xyz.solmevik.sicilly.base.StatusList;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.timeline.di.TimelineComponent;
import xyz.solmevik.sicilly.views.timeline.mvp.TimelineMVP;

/**
 * A user's statuses or favourites, paged at the end.
 */
public class TimelineFragment extends MvpFragment<TimelineMVP.View, TimelineMVP.Presenter>
    implements TimelineMVP.View, StatusAdapter.OnStatusActionListener {

  EventBus mBus;
  Retrofit mRetrofit;
  String mUserId;
  /**
   * Unboxed in onViewCreated, so injection must have set it by then.
   */
  Integer mDataType;

  VistaRecyclerView mRecyclerView;
  TextView mTitle;

  private TimelineComponent mComponent;
  private StatusList mList;
  private Unbinder mUnbinder;
  /**
   * Number of the last page shown. Refresh resets it to 1, and only a successful load more raises
   * it, so a failed one asks for the same page again. For example, after two successful more loads
   * it is 3, and the next request asks for page 4.
   */
  private int mPage = 1;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    mComponent = ((HasComponent<TimelineComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public TimelineMVP.Presenter createPresenter() {
    return mComponent.presenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_timeline, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mList = new StatusList(mRecyclerView, this);
    // Any data type other than TYPE_FAVORITE gets the statuses title.
    mTitle.setText(mDataType == TimelineActivity.TYPE_FAVORITE ? R.string.my_favorites
        : R.string.statuses);
    mRecyclerView.setRefreshListener(() -> {
      mPage = 1;
      presenter.loadStatus();
    });
    // Passes both the last status shown and the next page number, and the presenter uses one or
    // the other by data type.
    mRecyclerView.setOnMoreListener(
        () -> presenter.loadMoreStatus(mList.adapter.last(), mPage + 1));
    presenter.loadStatus();
  }

  void btnBack() {
    getActivity().finish();
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void showStatus(List<Status> data) {
    mList.show(data);
  }

  @Override
  public void showMoreStatus(List<Status> data) {
    // Raised on success only, matching the request that asked for mPage + 1.
    mPage++;
    mList.showMore(data);
  }

  @Override
  public void loadFailure() {
    mList.showError();
  }

  @Override
  public void loadMoreFailure() {
    mList.moreFailed();
  }

  @Override
  public void opStarFailure(int position) {
    mList.starFailed(position);
  }

  @Override
  public void deleteStatusFailure(Status status, int position) {
    mList.deleteFailed(status, position);
  }

  @Override
  public void onStar(Status status, int position) {
    presenter.opStar(status, position);
  }

  @Override
  public void onDelete(Status status, int position) {
    presenter.deleteStatus(status, position);
  }
}
