/*
 * Robolectric tests for DataManager's send and star helpers. Each test instance registers on the
 * shared bus, collects every Status posted there in mPosted, and unregisters after the test. The
 * send tests poll, through TestUtils.waitFor idling the main looper, until the SendStatusNoti
 * notification shows the expected text. They then check what reached the bus and the
 * notification's intent.
 */
package xyz.solmevik.sicilly.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.notification.SendStatusNoti;
import xyz.solmevik.sicilly.provider.BusProvider;
import xyz.solmevik.sicilly.server.StubServer;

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
    // Paired with unregister in tearDown; a registration left behind would deliver later tests'
    // statuses to a stale instance.
    BusProvider.getBus().register(this);
  }

  @After
  public void tearDown() {
    BusProvider.getBus().unregister(this);
  }

  /**
   * Returns null until a notification with SendStatusNoti.NOTI_ID is posted, which lets waitFor
   * poll it.
   */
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
    // Polls for up to 20 seconds; the bus post is expected to have happened by then too.
    TestUtils.waitFor(() -> success.equals(notificationText()));
    assertEquals(1, mPosted.size());
    // assertSame: the bus must deliver the very object the observable emitted.
    assertSame(status, mPosted.get(0));
  }

  @Test
  public void aStarThatFailsAfterItsListWasLoadedAgainPutsNothingBack() throws Exception {
    StubServer server = new StubServer();
    server.addUser("u1", "Ann", "ann", "t1", false);
    TestUtils.signIn(server, "u1", "t1", "Ann");
    Status status = new AppModule(null).provideGson().fromJson(ModelTest.STATUS, Status.class);
    Map<String, Boolean> starred = new HashMap<>();
    boolean[] putBack = {false};
    boolean[] answered = {false};
    // Sends a real star toggle through the app's Retrofit FavoriteAPI to StubServer with an empty
    // map. The lambda records any put-back, and the request turns out to be favorites/destroy, as
    // asserted below.
    DataManager.toggleStar(TestUtils.app().getAppComponent().getRetrofit()
        .create(FavoriteAPI.class), status, starred, () -> putBack[0] = true);
    starred.clear(); // the list is loaded again, with the server's state, before the answer
    // The test waits for this failing request's callback to give the star's answer time to arrive.
    DataManager.sendQuietly(Observable.error(new IOException("after")), () -> answered[0] = true);
    TestUtils.waitFor(() -> answered[0]);
    server.stop();
    assertTrue(server.requests().contains("POST favorites/destroy/s2.json"));
    // After the clear, the star's answer must neither call the failure callback nor write state
    // back into the map.
    assertFalse(putBack[0]);
    assertTrue(starred.isEmpty());
  }

  @Test
  public void failureRaisesTheFailureNotificationWithTheIntent() {
    Intent retry = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "draft");
    // Fails at once, with an intent carrying draft text.
    DataManager.sendStatus(Observable.error(new IOException("down")), retry);
    String failure = mContext.getString(R.string.noti_send_failure);
    TestUtils.waitFor(() -> failure.equals(notificationText()));
    // On failure, nothing may reach the bus.
    assertEquals(0, mPosted.size());
    NotificationManager manager =
        (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    // The notification's content PendingIntent must carry the given intent's extras.
    Intent saved = shadowOf(shadowOf(manager).getNotification(SendStatusNoti.NOTI_ID).contentIntent)
        .getSavedIntent();
    assertEquals("draft", saved.getStringExtra(Intent.EXTRA_TEXT));
  }
}
