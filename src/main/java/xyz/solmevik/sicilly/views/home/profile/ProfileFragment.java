/*
 * Shows the current account's profile and opens the account's other screens. onCreate injects the
 * bus and FeedbackDbAccessor from the activity's HomeComponent before super.onCreate.
 * onViewCreated registers on the bus, asks the presenter for user info, reads the current app
 * user's id and subscribes to that user's unread feedback count. The presenter replies through
 * placeUserInfo or loadFailure, and sticky FanNotification events set the friend-request badge.
 * onDestroyView undoes the subscription, the bus registration and the bindings in that order, and
 * the navigation methods depend on mSelfId being set by onViewCreated.
 */
package xyz.solmevik.sicilly.views.home.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.models.FanNotification;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity;
import xyz.solmevik.sicilly.views.feedback.FeedbackActivity;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfileView;
import xyz.solmevik.sicilly.views.login.SwitchAccountDialog;
import xyz.solmevik.sicilly.views.setting.SettingActivity;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity;

/**
 * The profile tab: the current user, the unread feedback and friend-request counts, and the way
 * to the account's other screens.
 */
public class ProfileFragment extends MvpFragment<ProfileView, ProfilePresenter>
    implements ProfileView {

  EventBus mBus;
  FeedbackDbAccessor mFeedbackDbAccessor;

  TextView countFollow;
  TextView countFollower;
  TextView countStatus;
  TextView name;
  CircleImageView avatar;
  TextView location;
  TextView brief;
  ImageView userBackground;
  TextView feedbackCount;
  TextView friendRequestCount;

  private HomeComponent mComponent;
  private Unbinder mUnbinder;
  /**
   * Kept so that onDestroyView can stop count updates from reaching views that are about to be
   * unbound.
   */
  private Subscription mFeedbackSubscription;
  /**
   * The current app user's id. It is set in onViewCreated and passed to the friend-list and
   * timeline screens.
   */
  private String mSelfId;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The host activity must implement HasComponent<HomeComponent>, or this cast throws
    // ClassCastException.
    mComponent = ((HasComponent<HomeComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ProfilePresenter createPresenter() {
    return mComponent.profilePresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Because the subscriber is sticky, a FanNotification already posted is delivered as soon as
    // this registers.
    mBus.register(this);
    presenter.fetchUserInfo();
    mSelfId = ((SicillyApplication) getActivity().getApplication()).getAppComponent()
        .getAppUserDbAccessor().getCurrentAppUser().id();
    // Observed on the main thread because the lambda writes to a TextView. A count of 0 shows an
    // empty badge and 4 shows "4".
    mFeedbackSubscription = mFeedbackDbAccessor.getUnreadCount(mSelfId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(count -> feedbackCount.setText(count > 0 ? String.valueOf(count) : ""));
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbind keeps a late count from being written to the nulled
    // feedbackCount.
    mFeedbackSubscription.unsubscribe();
    mBus.unregister(this);
    mUnbinder.unbind();
    super.onDestroyView();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onNotification(FanNotification notification) {
    // Two requests show "2", while zero clears the text instead of showing 0.
    friendRequestCount.setText(
        notification.friend_requests() > 0 ? String.valueOf(notification.friend_requests()) : "");
  }

  @Override
  public void placeUserInfo(User user) {
    name.setText(user.name());
    location.setText(user.location());
    brief.setText(user.description());
    countFollower.setText(String.valueOf(user.followers_count()));
    countFollow.setText(String.valueOf(user.friends_count()));
    countStatus.setText(String.valueOf(user.statuses_count()));
    ImageUtils.load(avatar, user.profile_image_url_large());
    ImageUtils.load(userBackground, user.profile_background_image_url());
  }

  @Override
  public void loadFailure() {
    Toast.makeText(getContext(), R.string.load_failure, Toast.LENGTH_SHORT).show();
  }

  void userProfileFollower() {
    FriendListActivity.start(getContext(), mSelfId, FriendListActivity.TYPE_FOLLOWERS);
  }

  void userProfileFriend() {
    FriendListActivity.start(getContext(), mSelfId, FriendListActivity.TYPE_FRIENDS);
  }

  void showStatusList() {
    TimelineActivity.start(getContext(), mSelfId, TimelineActivity.TYPE_STATUS);
  }

  void showStarList() {
    TimelineActivity.start(getContext(), mSelfId, TimelineActivity.TYPE_FAVORITE);
  }

  void showFriendRequest() {
    FriendshipActivity.start(getContext());
  }

  void feedback() {
    FeedbackActivity.start(getContext());
  }

  void setting() {
    SettingActivity.start(getContext());
  }

  /**
   * The tools the app has beside the profile's own buttons.
   */
  void showToolbox() {
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.toolbox)
        .setItems(new CharSequence[] {
            getString(R.string.compose), getString(R.string.switch_account)},
            (dialog, which) -> {
              // which is the index in the item array: 0 opens a new status with no status passed
              // in, and any other index switches account.
              if (which == 0) {
                startActivity(CreateStatusActivity.intent(getContext(),
                    CreateStatusActivity.TYPE_NEW, null));
              } else {
                switchAccount();
              }
            })
        .show();
  }

  void switchAccount() {
    // Uses the child fragment manager, so the dialog belongs to this fragment.
    new SwitchAccountDialog().show(getChildFragmentManager(), "switch_account");
  }
}
