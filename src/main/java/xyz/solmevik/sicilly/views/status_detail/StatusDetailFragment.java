/*
 * Shows one status with its context in a list and lets the user delete a status from it. onCreate
 * fills mOriginStatus from the fragment arguments and takes the component from the host activity.
 * onViewCreated builds the StatusList and asks the presenter to load, and the presenter calls back
 * showStatus or deleteStatusFailure.
 */
package xyz.solmevik.sicilly.views.status_detail;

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
import xyz.solmevik.sicilly.views.status_detail.di.StatusDetailComponent;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailView;

/**
 * The status, what it replies to and its replies; an own status can be deleted here.
 */
public class StatusDetailFragment extends MvpFragment<StatusDetailView, StatusDetailPresenter>
    implements StatusDetailView, StatusAdapter.OnStatusActionListener {

  EventBus mBus;
  Retrofit mRetrofit;
  /**
   * Set from the fragment arguments by injectArguments in onCreate.
   */
  Status mOriginStatus;

  /**
   * Set by the view binding in onCreateView and cleared by unbind in onDestroyView.
   */
  VistaRecyclerView mRecyclerView;
  TextView mTitle;

  private StatusDetailComponent mComponent;
  private StatusList mList;
  private Unbinder mUnbinder;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    StatusDetailFragmentBuilder.injectArguments(this);
    // The host must implement HasComponent<StatusDetailComponent>, otherwise this cast throws
    // ClassCastException.
    mComponent = ((HasComponent<StatusDetailComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public StatusDetailPresenter createPresenter() {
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
    mTitle.setText(R.string.status_detail);
    mList = new StatusList(mRecyclerView, this);
    // Hides the star action, which is why onStar is left empty.
    mList.adapter.setShowStar(false);
    // Runs after mList exists, since showStatus writes into it.
    presenter.loadStatus(mOriginStatus);
  }

  @Override
  public void onDestroyView() {
    mUnbinder.unbind();
    super.onDestroyView();
  }

  /**
   * Called by the click listener that the view binding sets on the back button.
   */
  void btnBack() {
    getActivity().finish();
  }

  @Override
  public void showStatus(List<Status> statuses) {
    mList.show(statuses);
  }

  @Override
  public void deleteStatusFailure(Status status, int position) {
    mList.deleteFailed(status, position);
  }

  @Override
  public void onStar(Status status, int position) {
  }

  @Override
  public void onDelete(Status status, int position) {
    // A failed delete comes back through deleteStatusFailure with the same status and position.
    presenter.deleteMessage(status, position);
  }
}
