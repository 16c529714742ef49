package xyz.solmevik.sicilly.views.friendship;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.base.UserAdapter;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.views.friendship.di.FriendshipComponent;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

/**
 * The pending friend requests, each accepted or denied in its row.
 */
public class FriendRequestFragment
    extends MvpFragment<FriendRequestMVP.View, FriendRequestMVP.Presenter>
    implements FriendRequestMVP.View {

  EventBus mBus;

  VistaRecyclerView mRecyclerView;
  TextView title;

  private FriendshipComponent mComponent;
  private UserAdapter mAdapter;
  private Unbinder mUnbinder;
  private int mPage = 1;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The host must implement HasComponent<FriendshipComponent>. The generic cast is unchecked, so
    // a host with another component type fails here with ClassCastException.
    mComponent = ((HasComponent<FriendshipComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public FriendRequestMVP.Presenter createPresenter() {
    return mComponent.friendRequestPresenter();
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
    title.setText(R.string.friend_requests_title);
    // Each row's answer goes straight to the presenter. The row leaves only when answered comes
    // back.
    mAdapter = new UserAdapter(presenter::answer);
    mRecyclerView.setAdapter(mAdapter);
    // mPage rises only in showMoreRequests, so a failed page is asked for again on the next
    // scroll.
    mRecyclerView.setOnMoreListener(() -> presenter.loadMoreRequests(mPage + 1));
    presenter.loadRequests();
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }

  void btnBack() {
    getActivity().finish();
  }

  @Override
  public void showRequests(List<User> users) {
    if (users.isEmpty()) {
      mRecyclerView.showEmptyView(getString(R.string.no_request));
    }
    mRecyclerView.loadMoreFinished();
    mAdapter.setUsers(users);
  }

  @Override
  public void showMoreRequests(List<User> users) {
    // An empty page still counts, but loadMoreFinished is skipped, so the list stops asking for
    // more.
    mPage++;
    mAdapter.addUsers(users);
    if (!users.isEmpty()) {
      mRecyclerView.loadMoreFinished();
    }
  }

  /**
   * Used by both the first load and further pages. The error view replaces the list only while no
   * row is shown.
   */
  @Override
  public void loadFailure() {
    mRecyclerView.loadMoreFinished();
    if (mAdapter.getItemCount() == 0) {
      mRecyclerView.showErrorView(getString(R.string.load_failure));
    }
  }

  @Override
  public void answered(User user) {
    // Runs only after the server took the answer. A failure keeps the row so the user can try
    // again.
    mAdapter.remove(user);
  }

  @Override
  public void answerFailure() {
    Toast.makeText(getContext(), R.string.op_failure, Toast.LENGTH_SHORT).show();
  }
}
