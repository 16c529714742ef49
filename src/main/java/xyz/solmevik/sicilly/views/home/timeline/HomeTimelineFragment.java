/*
 * Shows the home timeline as the view side of HomeTimelinePresenter. onViewCreated sets the title
 * and compose button and wraps the recycler in a StatusList. It then ties the list's refresh to
 * loadStatus and its end to loadMoreStatus, registers on the bus and loads the first statuses.
 * Presenter results and failures go straight to StatusList, and star and delete actions go
 * straight back to the presenter.
 */
package xyz.solmevik.sicilly.views.home.timeline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.base.StatusAdapter;
import xyz.solmevik.sicilly.base.StatusList;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelineView;

/**
 * The home tab: the timeline, refreshed by a pull, paged at its end; a status sent from this
 * device arrives on the bus and goes on top.
 */
public class HomeTimelineFragment extends MvpFragment<HomeTimelineView, HomeTimelinePresenter>
    implements HomeTimelineView, StatusAdapter.OnStatusActionListener {

  /**
   * Page size sent with each loadMoreStatus request.
   */
  private static final int COUNT = 20;

  EventBus mBus;
  Retrofit mRetrofit;

  VistaRecyclerView mRecyclerView;
  private StatusList mList;
  private HomeComponent mComponent;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The activity must implement HasComponent<HomeComponent>, and the component is kept for
    // createPresenter.
    mComponent = ((HasComponent<HomeComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public HomeTimelinePresenter createPresenter() {
    return mComponent.timelinePresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_timeline, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) view.findViewById(R.id.text_title)).setText(R.string.tab_home);
    view.findViewById(R.id.btn_compose).setOnClickListener(v -> startActivity(
        CreateStatusActivity.intent(getContext(), CreateStatusActivity.TYPE_NEW, null)));
    mRecyclerView = (VistaRecyclerView) view.findViewById(R.id.recycler);
    // This fragment is passed in as the listener for status actions, which reach onStar and
    // onDelete.
    mList = new StatusList(mRecyclerView, this);
    mRecyclerView.setRefreshListener(presenter::loadStatus);
    // The paging request uses the last status the adapter holds, read when the end of the list is
    // reached rather than now.
    mRecyclerView.setOnMoreListener(
        () -> presenter.loadMoreStatus(COUNT, mList.adapter.last()));
    // Registration comes after mList exists because onStatusSent uses it, and it is undone in
    // onDestroyView.
    mBus.register(this);
    presenter.loadStatus();
  }

  @Override
  public void onDestroyView() {
    mBus.unregister(this);
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStatusSent(Status status) {
    // showList comes first, so a status sent while the empty or error view is up still becomes
    // visible.
    mRecyclerView.showList();
    mList.adapter.insert(0, status);
    // Scrolls to the top so the inserted status is in view.
    mRecyclerView.getRecyclerView().scrollToPosition(0);
  }

  @Override
  public void showMessage(List<Status> data) {
    mList.show(data);
  }

  @Override
  public void showMoreMessage(List<Status> data) {
    mList.showMore(data);
  }

  @Override
  public void networkError() {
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
