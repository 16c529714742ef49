/*
 * Shows a user's photo statuses as a three-column grid of thumbnails, pages in older ones at the
 * end of the list, and opens the large picture on tap. onCreate reads the user id and takes the
 * component from the host activity. onViewCreated wires the grid and requests the first page, and
 * the presenter answers through the UserPhotoView methods. mStatuses is the one list the adapter
 * reads: a first page replaces it and later pages append to it.
 */
package xyz.solmevik.sicilly.views.user_info.photo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.photo.PictureActivity;
import xyz.solmevik.sicilly.views.user_info.di.UserInfoComponent;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoView;

/**
 * The photos tab of a user's page: the pictures of its statuses, three a row; one opens the
 * picture screen.
 */
public class UserPhotoFragment extends MvpFragment<UserPhotoView, UserPhotoPresenter>
    implements UserPhotoView {

  private static final String ARG_USER_ID = "userId";
  /**
   * Page size for requests after the first; the presenter's first request asks for 20.
   */
  private static final int COUNT = 30;

  EventBus mBus;

  private UserInfoComponent mComponent;
  private String mUserId;
  private VistaRecyclerView mRecyclerView;
  private final List<Status> mStatuses = new ArrayList<>();

  public static UserPhotoFragment newInstance(String userId) {
    UserPhotoFragment fragment = new UserPhotoFragment();
    Bundle args = new Bundle();
    args.putString(ARG_USER_ID, userId);
    fragment.setArguments(args);
    return fragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    mUserId = getArguments().getString(ARG_USER_ID);
    // The cast fails unless the host activity implements HasComponent for UserInfoComponent.
    mComponent = ((HasComponent<UserInfoComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public UserPhotoPresenter createPresenter() {
    return mComponent.userPhotoPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_message_list, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRecyclerView = (VistaRecyclerView) view.findViewById(R.id.recycler);
    // Three columns, so a page of 30 fills ten rows.
    mRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 3));
    mRecyclerView.setAdapter(new PhotoAdapter());
    // Uses the last status held as the cursor for the next page, so mStatuses must be non-empty
    // whenever the list asks for more.
    mRecyclerView.setOnMoreListener(() -> presenter.fetchMorePhoto(mUserId, COUNT,
        mStatuses.get(mStatuses.size() - 1)));
    // The presenter answers with showPhotoStatus, loadEmpty or loadError.
    presenter.fetchPhoto(mUserId);
  }

  @Override
  public void showPhotoStatus(List<Status> data) {
    // Clearing first makes a reload replace the list instead of appending; the append path then
    // does the notify and the load-more reset.
    mStatuses.clear();
    showMorePhotoStatus(data);
    mRecyclerView.showList();
  }

  @Override
  public void showMorePhotoStatus(List<Status> data) {
    mStatuses.addAll(data);
    mRecyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();
    mRecyclerView.loadMoreFinished();
  }

  @Override
  public void loadError() {
    mRecyclerView.showErrorView(getString(R.string.load_failure));
  }

  @Override
  public void loadEmpty() {
    mRecyclerView.showEmptyView(getString(R.string.no_photo));
  }

  @Override
  public void loadMoreError() {
    // A failed page only ends the load-more state; mStatuses is unchanged, so the next attempt
    // uses the same cursor.
    mRecyclerView.loadMoreFinished();
  }

  @Override
  public void loadNoMore() {
    // Removing the listener stops further page requests once a later page comes back empty.
    mRecyclerView.setOnMoreListener(null);
  }

  private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_photo, parent, false)) {
      };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Status status = mStatuses.get(position);
      ImageUtils.load((ImageView) holder.itemView, status.photo().thumburl);
      // Captures this row's status, so the click opens the large URL of the status bound at that
      // time.
      holder.itemView.setOnClickListener(
          v -> PictureActivity.start(v.getContext(), status.photo().largeurl));
    }

    @Override
    public int getItemCount() {
      return mStatuses.size();
    }
  }
}
