/*
 * Tests the feedback screen against a stub server. setUp signs Ann in, stores one admin reply in
 * the local database, opens the profile tab and waits for it to count one unread feedback, then
 * opens the feedback screen from the profile. The tests cover sending with a picture, the server
 * and local copies, deleting, and a failed send kept locally as not sent.
 */
package xyz.solmevik.sicilly.views.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static xyz.solmevik.sicilly.TestUtils.app;
import static xyz.solmevik.sicilly.TestUtils.choosePicture;
import static xyz.solmevik.sicilly.TestUtils.finishAll;
import static xyz.solmevik.sicilly.TestUtils.list;
import static xyz.solmevik.sicilly.TestUtils.recreate;
import static xyz.solmevik.sicilly.TestUtils.rowText;
import static xyz.solmevik.sicilly.TestUtils.signIn;
import static xyz.solmevik.sicilly.TestUtils.start;
import static xyz.solmevik.sicilly.TestUtils.startNext;
import static xyz.solmevik.sicilly.TestUtils.text;
import static xyz.solmevik.sicilly.TestUtils.waitFor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.CommonTabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.models.Feedback;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.home.IndexActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

  private StubServer mServer;
  private FeedbackDbAccessor mAccessor;
  private View mProfile;
  private FeedbackActivity mFeedback;
  private RecyclerView mList;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "t1", false);
    signIn(mServer, "u1", "t1", "Ann");
    // Writes straight into the app's database so the admin reply exists before home loads.
    mAccessor = new FeedbackDbAccessor(app().getAppComponent().getBriteDatabase());
    mAccessor.insertFeedback("welcome", "admin", true, null);
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    ((CommonTabLayout) home.findViewById(R.id.bottom_tab)).getTitleView(2).performClick();
    waitFor(() -> home.findViewById(R.id.feedback_count) != null);
    mProfile = home.findViewById(R.id.container);
    // The count of 1 is the unread admin reply.
    waitFor(() -> "1".equals(text(mProfile, R.id.feedback_count)));
    mProfile.findViewById(R.id.action_feedback).performClick();
    mFeedback = startNext(home, FeedbackActivity.class);
    mList = list(mFeedback.findViewById(android.R.id.content));
    waitFor(() -> mList.getAdapter().getItemCount() == 1);
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  private void send(String text) {
    ((EditText) mFeedback.findViewById(R.id.main_edit)).setText(text);
    mFeedback.findViewById(R.id.btn_submit).performClick();
  }

  /**
   * u1's stored rows, newest first as the accessor returns them.
   */
  private List<Feedback> stored() {
    return mAccessor.getFeedbacks("u1").toBlocking().first();
  }

  @Test
  public void feedbackIsSentStoredListedReadAndDeleted() {
    // a picture chosen before the screen is made again goes with the text
    Uri picture = choosePicture(mFeedback, R.id.action_image, new byte[] {(byte) 0x89, 'P'});
    mFeedback = recreate(mFeedback);
    mList = list(mFeedback.findViewById(android.R.id.content));
    waitFor(() -> mList.getAdapter().getItemCount() == 1);
    // Having the feedback screen open marks all read, and the profile count then shows empty text
    // rather than 0.
    waitFor(() -> "".equals(text(mProfile, R.id.feedback_count)));
    send("great app");
    waitFor(() -> mList.getAdapter().getItemCount() == 2);
    // The sent row is added after the welcome reply, at row 1.
    assertEquals("great app", rowText(mList, 1, R.id.message_text));
    // The server received the text together with an image.
    assertEquals("[u1: great app [image]]", mServer.feedback().toString());
    // Index 0 is the newest row, the one just sent; its image is the chosen picture's uri.
    assertEquals("great app", stored().get(0).text());
    assertEquals(picture.toString(), stored().get(0).image());

    // Delete empties both the list and the local rows, the admin reply included.
    mFeedback.findViewById(R.id.btn_delete).performClick();
    waitFor(() -> mList.getAdapter().getItemCount() == 0);
    assertEquals(0, stored().size());
  }

  @Test
  public void aFailedSendIsStoredAsNotSent() {
    mServer.failNext(500);
    send("lost");
    waitFor(() -> mList.getAdapter().getItemCount() == 2);
    // A failed send is listed wrapped in feedback_not_sent and stored with send_success false.
    assertEquals(app().getString(R.string.feedback_not_sent, "lost"),
        rowText(mList, 1, R.id.message_text));
    assertFalse(stored().get(0).send_success());
  }
}
