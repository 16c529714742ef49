package xyz.solmevik.sicilly.views.friend_list;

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

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.base.UserAdapter;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.views.friend_list.di.FriendListComponent;
import xyz.solmevik.sicilly.views.friend_list.mvp.FriendListMVP;

/**
 * The users of the list, paged at its end; a row opens the user's page.
 */
public class FriendListFragment extends MvpFragment<FriendListMVP.View, FriendListMVP.Presenter>
    implements FriendListMVP.View {

  EventBus mBus;
  Integer mViewType;
  Integer mDataType;
  String mUserId;

  VistaRecyclerView mRecyclerView;
  TextView title;

  private FriendListComponent mComponent;
  private UserAdapter mAdapter;
  private Unbinder mUnbinder;
  private int mPage = 1;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    FriendListFragmentBuilder.injectArguments(this);
    // The host must implement HasComponent<FriendListComponent>. The generic cast is unchecked, so
    // a host with another component type fails here with ClassCastException.
    mComponent = ((HasComponent<FriendListComponent>) getActivity()).getComponent();
    // Injection sets mViewType, mDataType and mUserId from the activity's module, along with the
    // bus.
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public FriendListMVP.Presenter createPresenter() {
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
    // mDataType is an Integer. Comparing it with == to an int constant unboxes it, so a null value
    // would throw here.
    title.setText(mDataType == FriendListActivity.TYPE_FOLLOWERS ? R.string.followers
        : R.string.friends);
    // A null handler means rows carry no answer action, unlike the request list, which passes
    // presenter::answer.
    mAdapter = new UserAdapter(null);
    mRecyclerView.setAdapter(mAdapter);
    // mPage is the last page loaded and only showMoreUsers raises it, so a failed load asks for
    // the same page again. For example, after pages 1 and 2 the next request is page 3.
    mRecyclerView.setOnMoreListener(() -> presenter.loadMoreUsers(mPage + 1));
    presenter.loadUsers();
  }

  @Override
  public void onDestroyView() {
    // Clears the bound views so the fragment holds none after its view is gone. A second unbind
    // throws.
    mUnbinder.unbind();
    super.onDestroyView();
  }

  void btnBack() {
    getActivity().finish();
  }

  @Override
  public void showUsers(List<User> users) {
    // An empty first page shows the empty view, but the adapter is still replaced so that old rows
    // go.
    if (users.isEmpty()) {
      mRecyclerView.showEmptyView(getString(R.string.no_user));
    }
    mRecyclerView.loadMoreFinished();
    mAdapter.setUsers(users);
  }

  /**
   * An empty page is the end: the list asks for no more.
   */
  @Override
  public void showMoreUsers(List<User> users) {
    // An empty page is counted too. The list never asks again after it, so the extra count is
    // never used.
    mPage++;
    mAdapter.addUsers(users);
    if (!users.isEmpty()) {
      mRecyclerView.loadMoreFinished();
    }
  }

  @Override
  public void loadFailure() {
    // Only the first load shows the error view; a failed further page just stops the spinner.
    mRecyclerView.showErrorView(getString(R.string.load_failure));
  }

  @Override
  public void loadMoreFailure() {
    // mPage is not raised, so the next scroll retries the same page.
    mRecyclerView.loadMoreFinished();
  }
}
