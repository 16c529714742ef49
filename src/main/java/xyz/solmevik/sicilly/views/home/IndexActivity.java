package xyz.solmevik.sicilly.views.home;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.appModel.AppSetting;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.models.FanNotification;
import xyz.solmevik.sicilly.data.network.api.AccountAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.home.chat.MessageFragment;
import xyz.solmevik.sicilly.views.home.di.DaggerHomeComponent;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;
import xyz.solmevik.sicilly.views.home.event.NoMentionEvent;
import xyz.solmevik.sicilly.views.home.event.NoMessageEvent;
import xyz.solmevik.sicilly.views.home.profile.ProfileFragment;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelineFragment;
import xyz.solmevik.sicilly.views.login.LoginActivity;

/**
 * Home: the timeline, message and profile tabs. The unread counts mark the tabs (the profile tab
 * also counts unread feedback) and raise a notification for each kind the settings allow.
 */
public class IndexActivity extends AppCompatActivity implements HasComponent<HomeComponent> {

  static final int TAB_HOME = 0;
  static final int TAB_MESSAGE = 1;
  static final int TAB_PROFILE = 2;

  EventBus mBus;
  Retrofit mRetrofit;
  FeedbackDbAccessor mFeedbackDbAccessor;

  CommonTabLayout bottomTab;

  private HomeComponent mComponent;
  /**
   * Indexed by TAB_HOME, TAB_MESSAGE and TAB_PROFILE. Each fragment is tagged with its index,
   * which is how a recreated activity finds it again.
   */
  private final Fragment[] mTabs = new Fragment[3];
  private Subscription mCountSubscription;
  private int mFeedbackCount;
  private int mRequestCount;

  /**
   * Home as a new task, for the current account as it is now.
   */
  public static void start(Context context) {
    // CLEAR_TASK removes every activity of the old task, so Back leads to no earlier screen.
    context.startActivity(new Intent(context, IndexActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppComponent appComponent = ((SicillyApplication) getApplication()).getAppComponent();
    mComponent = DaggerHomeComponent.builder().appComponent(appComponent).build();
    mComponent.inject(this);
    // mComponent is set before super.onCreate recreates saved tab fragments, which may ask for it.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_index);
    ButterKnife.bind(this);
    bottomTab.setTabData(new String[] {
        getString(R.string.tab_home), getString(R.string.tab_message),
        getString(R.string.tab_profile)});
    bottomTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        showTab(position);
      }

      @Override
      public void onTabReselect(int position) {
      }
    });
    for (int i = 0; i < mTabs.length; i++) {
      // the tabs that a recreated home restored
      mTabs[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
    }
    // Runs after the lookup so that a restored tab is shown rather than added twice. Home is shown
    // even if another tab was open before.
    showTab(TAB_HOME);
    // the counts of an earlier home (another account's, maybe) are not this one's
    mBus.removeAllStickyEvents();
    // Registering delivers any sticky FanNotification at once, which is why stale ones are removed
    // first.
    mBus.register(this);
    // The result is posted sticky, so later subscribers also get the latest counts. A failure goes
    // to ErrorUtils and leaves the badges unchanged.
    mRetrofit.create(AccountAPI.class).notification()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(mBus::postSticky, ErrorUtils::catchException);
    // Assumes a current user; a null one throws here.
    String uid = appComponent.getAppUserDbAccessor().getCurrentAppUser().id();
    // Feedback and friend requests share the profile badge. Each update adds the other's last
    // value: for example, 2 unread feedback and 3 requests show 5.
    mCountSubscription = mFeedbackDbAccessor.getUnreadCount(uid)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(count -> {
          mFeedbackCount = count;
          showBadge(TAB_PROFILE, mFeedbackCount + mRequestCount);
        });
  }

  @Override
  protected void onDestroy() {
    // Stops the count updates and bus events before the tab bar is destroyed.
    mCountSubscription.unsubscribe();
    mBus.unregister(this);
    super.onDestroy();
  }

  /**
   * Hides every other tab, then adds or shows this one in a single transaction. A tab's fragment
   * is created only the first time that tab opens.
   */
  void showTab(int position) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    for (int i = 0; i < mTabs.length; i++) {
      if (i != position && mTabs[i] != null) {
        transaction.hide(mTabs[i]);
      }
    }
    if (mTabs[position] == null) {
      // Any position other than home or message creates the profile tab, so position must be
      // between 0 and 2.
      mTabs[position] = position == TAB_HOME ? new HomeTimelineFragment()
          : position == TAB_MESSAGE ? new MessageFragment() : new ProfileFragment();
      transaction.add(R.id.container, mTabs[position], String.valueOf(position));
    } else {
      transaction.show(mTabs[position]);
    }
    transaction.commit();
    bottomTab.setCurrentTab(position);
  }

  private void showBadge(int position, int count) {
    // Zero or less hides the badge.
    if (count > 0) {
      bottomTab.showMsg(position, count);
    } else {
      bottomTab.hideMsg(position);
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onNotification(FanNotification notification) {
    // Because the event is sticky, this also runs right after registering, with the latest counts.
    mRequestCount = notification.friend_requests();
    showBadge(TAB_PROFILE, mFeedbackCount + mRequestCount);
    showBadge(TAB_HOME, notification.mentions());
    // While the message tab is open its badge is left as it is; onNoMessage clears it.
    if (bottomTab.getCurrentTab() != TAB_MESSAGE) {
      showBadge(TAB_MESSAGE, notification.direct_messages());
    }
    AppSetting setting = SettingUtils.getAppSetting(this);
    // Each kind has a fixed id, so a new count replaces that kind's earlier notification instead
    // of adding another.
    notice(2, setting.sendMentionNotice(), notification.mentions(), R.string.notice_mention);
    notice(3, setting.sendMessageNotice(), notification.direct_messages(),
        R.string.notice_message);
    notice(4, setting.sendRequestNotice(), notification.friend_requests(),
        R.string.notice_request);
  }

  /**
   * textId is a format string that receives count; for example, 3 mentions fills 3 into
   * R.string.notice_mention.
   */
  private void notice(int id, boolean enabled, int count, int textId) {
    // Returns without cancelling, so a notification already shown for this id stays when the count
    // drops to zero.
    if (!enabled || count == 0) {
      return;
    }
    // opens the app as its launcher does: home for the account current then, else the login
    PendingIntent intent = PendingIntent.getActivity(this, 0,
        new Intent(this, LoginActivity.class), PendingIntent.FLAG_IMMUTABLE);
    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id,
        new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(textId, count))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNoMention(NoMentionEvent event) {
    // Only hides the badge; the counts kept for the profile badge are untouched.
    bottomTab.hideMsg(TAB_HOME);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNoMessage(NoMessageEvent event) {
    bottomTab.hideMsg(TAB_MESSAGE);
  }

  @Override
  public HomeComponent getComponent() {
    return mComponent;
  }
}
