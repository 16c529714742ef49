/*
 * Tests composing statuses against a stub server: posting from home, refusing blank text, the
 * failure notification that reopens the draft, replies and reposts, and picture upload. Submitting
 * closes the compose screen at once and the result arrives later as a notification under
 * SendStatusNoti.NOTI_ID, so the tests wait on that notification's text before reading what the
 * server stored. setUp seeds Ann and Bob and signs Ann in; tearDown finishes activities and stops
 * the server.
 */
package xyz.solmevik.sicilly.views.create_status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.solmevik.sicilly.TestUtils.app;
import static xyz.solmevik.sicilly.TestUtils.choosePicture;
import static xyz.solmevik.sicilly.TestUtils.finishAll;
import static xyz.solmevik.sicilly.TestUtils.list;
import static xyz.solmevik.sicilly.TestUtils.recreate;
import static xyz.solmevik.sicilly.TestUtils.row;
import static xyz.solmevik.sicilly.TestUtils.rowText;
import static xyz.solmevik.sicilly.TestUtils.signIn;
import static xyz.solmevik.sicilly.TestUtils.start;
import static xyz.solmevik.sicilly.TestUtils.startNext;
import static xyz.solmevik.sicilly.TestUtils.text;
import static xyz.solmevik.sicilly.TestUtils.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.notification.SendStatusNoti;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.home.IndexActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateStatusTest {

  private StubServer mServer;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "t1", false);
    mServer.addUser("u2", "Bob", "bob", "t2", false);
    signIn(mServer, "u1", "t1", "Ann");
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  /**
   * Success and failure use the same notification id, so this returns only the latest one posted.
   */
  private static Notification sendNotification() {
    NotificationManager manager =
        (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    return shadowOf(manager).getNotification(SendStatusNoti.NOTI_ID);
  }

  /**
   * True once the notification's body equals the given string resource; false while none is
   * posted.
   */
  private static boolean notified(int textId) {
    Notification notification = sendNotification();
    return notification != null && app().getString(textId)
        .equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
  }

  /**
   * A fresh compose screen for a new status, with no status attached.
   */
  private static CreateStatusActivity compose() {
    return start(CreateStatusActivity.class,
        CreateStatusActivity.intent(app(), CreateStatusActivity.TYPE_NEW, null));
  }

  /**
   * Small picture bytes; the upload must reach the server unchanged.
   */
  private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

  /**
   * Waits for the success notice, then follows the photo URL in the stored status to the bytes the
   * server received.
   */
  private void assertPictureUploadedWith(String text) {
    waitFor(() -> notified(R.string.noti_send_success));
    Map<String, Object> status = mServer.lastStatus();
    assertEquals(text, status.get("text"));
    @SuppressWarnings("unchecked")
    String url = ((Map<String, String>) status.get("photo")).get("largeurl");
    assertArrayEquals(PNG, mServer.file(url));
  }

  private static void send(Activity compose, String text) {
    ((EditText) compose.findViewById(R.id.main_edit)).setText(text);
    compose.findViewById(R.id.btn_submit).performClick();
  }

  @Test
  public void composeFromHomePostsAStatusThatHomeShowsOnTop() {
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    RecyclerView list = list(home.findViewById(android.R.id.content));
    home.findViewById(R.id.btn_compose).performClick();
    CreateStatusActivity compose = startNext(home, CreateStatusActivity.class);
    send(compose, "hello world");
    // Submitting finishes the compose screen before the upload has completed.
    assertTrue(compose.isFinishing());
    waitFor(() -> notified(R.string.noti_send_success));
    assertEquals("hello world", mServer.lastStatus().get("text"));
    // The sent status reaches the home list without a refresh.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("hello world", rowText(list, 0, R.id.status_text));
  }

  @Test
  public void emptyTextIsRefusedWithoutARequest() {
    CreateStatusActivity compose = recreate(compose());
    send(compose, "   ");
    // Blank text gets the empty_text toast, keeps the screen open and sends no request at all.
    assertEquals(app().getString(R.string.empty_text), ShadowToast.getTextOfLatestToast());
    assertFalse(compose.isFinishing());
    assertTrue(mServer.requests().isEmpty());
  }

  @Test
  public void aServerErrorRaisesTheFailureNotificationThatReopensTheTextAndPicture() {
    CreateStatusActivity compose = compose();
    choosePicture(compose, R.id.btn_picture, PNG);
    // Only the next request fails, so the first send gets the 500.
    mServer.failNext(500);
    send(compose, "draft");
    waitFor(() -> notified(R.string.noti_send_failure));
    // The failure notification's content intent is started directly; it reopens compose with the
    // draft text.
    Intent retry = shadowOf(sendNotification().contentIntent).getSavedIntent();
    CreateStatusActivity reopened = start(CreateStatusActivity.class, retry);
    assertEquals("draft", text(reopened.findViewById(android.R.id.content), R.id.main_edit));
    // Sending the reopened draft uploads the picture too, so both the text and the picture were
    // kept.
    reopened.findViewById(R.id.btn_submit).performClick();
    assertPictureUploadedWith("draft");
  }

  @Test
  public void replyAndRepostNameTheirStatus() {
    // addStatus returns the new status id, later checked as the reply and repost target.
    String original = mServer.addStatus("u2", "bob says");
    // Ann follows Bob so his status appears on her home timeline.
    mServer.follow("u1", "u2");
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    RecyclerView list = list(home.findViewById(android.R.id.content));
    waitFor(() -> list.getAdapter().getItemCount() == 1);

    row(list, 0).findViewById(R.id.btn_reply).performClick();
    CreateStatusActivity reply = startNext(home, CreateStatusActivity.class);
    // Reply prefills the author's mention followed by a space.
    assertEquals("@bob ", text(reply.findViewById(android.R.id.content), R.id.main_edit));
    send(reply, "@bob yes");
    waitFor(() -> "@bob yes".equals(mServer.lastStatus().get("text")));
    assertEquals(original, mServer.lastStatus().get("in_reply_to_status_id"));

    // The reply lands on top, moving Bob's status to row 1.
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    row(list, 1).findViewById(R.id.btn_repost).performClick();
    CreateStatusActivity repost = startNext(home, CreateStatusActivity.class);
    repost.findViewById(R.id.btn_submit).performClick();
    // The repost is submitted unchanged: a leading space, "RT @bob:" and the original text, with
    // repost_status_id set to Bob's status.
    waitFor(() -> " RT @bob: bob says".equals(mServer.lastStatus().get("text")));
    assertEquals(original, mServer.lastStatus().get("repost_status_id"));
  }

  @Test
  public void aChosenPictureIsUploadedWithTheText() {
    CreateStatusActivity compose = compose();
    choosePicture(compose, R.id.btn_picture, PNG);
    // The chosen picture survives recreation, shown by the visible image view.
    compose = recreate(compose);
    assertEquals(View.VISIBLE, compose.findViewById(R.id.image_view).getVisibility());
    send(compose, "with picture");
    assertPictureUploadedWith("with picture");
  }
}
