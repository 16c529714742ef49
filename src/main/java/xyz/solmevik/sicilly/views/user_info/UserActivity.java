/*
 * Shows one user's profile. onCreate builds and injects the UserInfoComponent, reads the user id
 * from the intent and the current account's id from the database accessor, binds views and asks
 * the presenter to load. Each showUserInfo call fills the header, and also the follow button
 * unless the user is the current account. Only the first call sets up the tabs, choosing real
 * statuses and photos pages or privacy notes. Tapping follow hands mUser to the presenter, which
 * replies through showUserInfo again or through opFollowFailure.
 */
package xyz.solmevik.sicilly.views.user_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import me.shaohui.scrollablelayout.ScrollableLayout;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.utils.ImageUtils;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity;
import xyz.solmevik.sicilly.views.user_info.di.DaggerUserInfoComponent;
import xyz.solmevik.sicilly.views.user_info.di.UserInfoComponent;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoView;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoFragment;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelineFragmentBuilder;

/**
 * A user's page: its info and counts, follow or unfollow, and tabs of its statuses and photos;
 * a protected user that the current account does not follow shows the privacy note instead.
 */
public class UserActivity extends MvpActivity<UserInfoView, UserInfoPresenter>
    implements UserInfoView, HasComponent<UserInfoComponent> {

  static final String EXTRA_USER_ID = "userId";

  EventBus mBus;
  Retrofit mRetrofit;

  TextView countFollow;
  TextView countFollower;
  TextView countStatus;
  TextView name;
  CircleImageView avatar;
  TextView location;
  TextView brief;
  ImageView userBackground;
  RelativeLayout titleBar;
  TextView title;
  ImageButton actionFollow;
  SegmentTabLayout tabLayout;
  ViewPager viewPager;
  ScrollableLayout scrollableLayout;

  private UserInfoComponent mComponent;
  private String mUserId;
  /**
   * Compared with each loaded user's id to hide the follow button and privacy note on the
   * account's own page.
   */
  private String mSelfId;
  /**
   * Null until the first showUserInfo. That null marks the first load and makes actionFollow
   * ignore taps before data arrives.
   */
  User mUser;

  public static void start(Context context, String userId) {
    context.startActivity(new Intent(context, UserActivity.class).putExtra(EXTRA_USER_ID, userId));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    SicillyApplication app = (SicillyApplication) getApplication();
    // Built and injected before super.onCreate so that restored fragments which read getComponent
    // find it.
    mComponent = DaggerUserInfoComponent.builder().appComponent(app.getAppComponent()).build();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
    // Assumes a current app user is stored; the id is read once for this activity.
    mSelfId = app.getAppComponent().getAppUserDbAccessor().getCurrentAppUser().id();
    setContentView(R.layout.activity_user);
    ButterKnife.bind(this);
    // Stays hidden until a loaded user turns out not to be the current account.
    actionFollow.setVisibility(View.GONE);
    // Two titles in the same order as the pager's pages: statuses at 0, photos at 1.
    tabLayout.setTabData(new String[] {getString(R.string.statuses), getString(R.string.photos)});
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Tab to page happens here; page to tab happens in the listener added by showTabs.
        viewPager.setCurrentItem(position);
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    presenter.loadUserInfo(mUserId);
  }

  @Override
  public UserInfoPresenter createPresenter() {
    return mComponent.userInfoPresenter();
  }

  @Override
  public void showUserInfo(User user) {
    // Later calls, such as the reload after following, update the header only and leave the tabs
    // as first set.
    boolean firstTime = mUser == null;
    mUser = user;
    title.setText(user.name());
    name.setText(user.name());
    location.setText(user.location());
    brief.setText(user.description());
    countFollower.setText(String.valueOf(user.followers_count()));
    countFollow.setText(String.valueOf(user.friends_count()));
    countStatus.setText(String.valueOf(user.statuses_count()));
    ImageUtils.load(avatar, user.profile_image_url_large());
    ImageUtils.load(userBackground, user.profile_background_image_url());
    if (!user.id().equals(mSelfId)) {
      actionFollow.setVisibility(View.VISIBLE);
      // The icon, the content description and the follow_label text all follow user.following().
      actionFollow.setImageResource(user.following() ? R.drawable.ic_following
          : R.drawable.ic_follow);
      actionFollow.setContentDescription(getString(user.following() ? R.string.unfollow
          : R.string.follow));
      ((TextView) findViewById(R.id.follow_label)).setText(actionFollow.getContentDescription());
    }
    if (firstTime) {
      // For example, a protected user who is not the account and is not followed gives true, so
      // both tabs show PrivacyFragment.
      showTabs(user.is_protected() && !user.following() && !user.id().equals(mSelfId));
    }
  }

  private void showTabs(boolean hidden) {
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        if (hidden) {
          return new PrivacyFragment();
        }
        // Position 0 is the user's timeline and any other position is the photos, both for mUserId
        // from the intent.
        return position == 0 ? UserTimelineFragmentBuilder.newUserTimelineFragment(mUserId)
            : UserPhotoFragment.newInstance(mUserId);
      }

      @Override
      public int getCount() {
        // Two pages either way, matching the two tab titles.
        return 2;
      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
      }
    });
  }

  @Override
  public void loadFailure() {
    Toast.makeText(this, R.string.load_failure, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void opFollowFailure() {
    Toast.makeText(this, R.string.op_failure, Toast.LENGTH_SHORT).show();
  }

  void actionFollow() {
    if (mUser != null) {
      presenter.opFollow(mUser);
    }
  }

  /**
   * These open lists for the intent's user id, which needs no loaded user.
   */
  void userProfileFollower() {
    FriendListActivity.start(this, mUserId, FriendListActivity.TYPE_FOLLOWERS);
  }

  void userProfileFriend() {
    FriendListActivity.start(this, mUserId, FriendListActivity.TYPE_FRIENDS);
  }

  void userProfileTimeline() {
    TimelineActivity.start(this, mUserId, TimelineActivity.TYPE_STATUS);
  }

  void btnBack() {
    finish();
  }

  @Override
  public UserInfoComponent getComponent() {
    return mComponent;
  }
}
