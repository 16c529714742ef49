/*
 * Shows a user's statuses through StatusList, reloads on pull-to-refresh and pages in older ones
 * at the end of the list. It also forwards star and delete taps from the rows to the presenter.
 * onCreate fills mUserId and takes the component from the host activity; the view binding sets
 * mRecyclerView in onCreateView and clears it in onDestroyView. Presenter answers come back
 * through the UserTimelineView methods, each handed straight to StatusList.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.base.StatusAdapter;
import xyz.solmevik.sicilly.base.StatusList;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.views.user_info.di.UserInfoComponent;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelineView;

/**
 * The statuses tab of a user's page, paged at its end.
 */
public class UserTimelineFragment extends MvpFragment<UserTimelineView, UserTimelinePresenter>
    implements UserTimelineView, StatusAdapter.OnStatusActionListener {

  /**
   * Page size for later pages; the presenter's first load asks for 20.
   */
  private static final int COUNT = 20;

  EventBus mBus;
  /**
   * Filled from the fragment's arguments by UserTimelineFragmentBuilder.injectArguments in
   * onCreate.
   */
  String mUserId;

  VistaRecyclerView mRecyclerView;

  private UserInfoComponent mComponent;
  private StatusList mList;
  private Unbinder mUnbinder;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    UserTimelineFragmentBuilder.injectArguments(this);
    // The cast fails unless the host activity implements HasComponent for UserInfoComponent.
    mComponent = ((HasComponent<UserInfoComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public UserTimelinePresenter createPresenter() {
    return mComponent.userTimelinePresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_message_list, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mList = new StatusList(mRecyclerView, this);
    // A refresh reloads the first page, which also makes the presenter clear its star map; the
    // more-listener below uses the adapter's last status as its cursor.
    mRecyclerView.setRefreshListener(() -> presenter.loadStatus(mUserId));
    mRecyclerView.setOnMoreListener(
        () -> presenter.loadMoreStatus(mUserId, COUNT, mList.adapter.last()));
    presenter.loadStatus(mUserId);
  }

  @Override
  public void onDestroyView() {
    // Unbinding nulls mRecyclerView, so no callback may reach it once the view is gone.
    mUnbinder.unbind();
    super.onDestroyView();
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
    // The adapter position travels with the request, so a failure can be matched back to the same
    // row.
    presenter.opStar(status, position);
  }

  @Override
  public void onDelete(Status status, int position) {
    presenter.deleteStatus(status, position);
  }
}
