package xyz.solmevik.sicilly.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.TestUtils;
import xyz.solmevik.sicilly.app.di.AppModule;
import xyz.solmevik.sicilly.data.models.ModelTest;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.notification.SendStatusNoti;
import xyz.solmevik.sicilly.provider.BusProvider;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

  private final List<Status> mPosted = new ArrayList<>();
  private Context mContext;

  @Subscribe
  public void onStatus(Status status) {
    mPosted.add(status);
  }

  @Before
  public void setUp() {
    mContext = RuntimeEnvironment.getApplication();
    BusProvider.getBus().register(this);
  }

  @After
  public void tearDown() {
    BusProvider.getBus().unregister(this);
  }

  private String notificationText() {
    NotificationManager manager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(manager).getNotification(SendStatusNoti.NOTI_ID);
    return notification == null ? null
        : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
  }

  @Test
  public void sentStatusGoesOnTheBusWithTheSuccessNotification() {
    Status status = new AppModule(null).provideGson().fromJson(ModelTest.STATUS, Status.class);
    DataManager.sendStatus(Observable.just(status), new Intent());
    String success = mContext.getString(R.string.noti_send_success);
    TestUtils.waitFor(() -> success.equals(notificationText()));
    assertEquals(1, mPosted.size());
    assertSame(status, mPosted.get(0));
  }

  @Test
  public void failureRaisesTheFailureNotificationWithTheIntent() {
    Intent retry = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "draft");
    DataManager.sendStatus(Observable.error(new IOException("down")), retry);
    String failure = mContext.getString(R.string.noti_send_failure);
    TestUtils.waitFor(() -> failure.equals(notificationText()));
    assertEquals(0, mPosted.size());
    NotificationManager manager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    Intent saved = shadowOf(shadowOf(manager).getNotification(SendStatusNoti.NOTI_ID).contentIntent)
        .getSavedIntent();
    assertEquals("draft", saved.getStringExtra(Intent.EXTRA_TEXT));
  }
}
