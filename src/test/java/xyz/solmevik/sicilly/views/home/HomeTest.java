/*
 * Tests the home activity and its timeline, message and profile tabs against a stub server. The
 * timeline tests cover paging, starring with quick and failed taps, deleting an own status and
 * statuses posted on the event bus; the message tab tests cover the request row, paging and the
 * empty and error states. The rest cover profile counts, switching and adding accounts, badges and
 * notices, and recreating the activity. setUp seeds Ann with a location and Bob and signs Ann in;
 * tearDown finishes activities before stopping the server.
 */
package xyz.solmevik.sicilly.views.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.solmevik.sicilly.TestUtils.app;
import static xyz.solmevik.sicilly.TestUtils.finishAll;
import static xyz.solmevik.sicilly.TestUtils.list;
import static xyz.solmevik.sicilly.TestUtils.row;
import static xyz.solmevik.sicilly.TestUtils.rowText;
import static xyz.solmevik.sicilly.TestUtils.signIn;
import static xyz.solmevik.sicilly.TestUtils.startNext;
import static xyz.solmevik.sicilly.TestUtils.text;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.TestUtils;
import xyz.solmevik.sicilly.app.di.AppModule;
import xyz.solmevik.sicilly.data.appModel.AppSetting;
import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.provider.BusProvider;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.home.chat.MessageListFragment;
import xyz.solmevik.sicilly.views.home.profile.ProfileFragment;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelineFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  private StubServer mServer;
  private SicillyApplication mApp;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    // addUser returns the stub user, so its location can be set; the profile test reads "Oslo"
    // back.
    mServer.addUser("u1", "Ann", "ann", "t1", false).location = "Oslo";
    mServer.addUser("u2", "Bob", "bob", "t2", false);
    mApp = app();
    signIn(mServer, "u1", "t1", "Ann");
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  private IndexActivity start() {
    return TestUtils.start(IndexActivity.class, new Intent(mApp, IndexActivity.class));
  }

  /**
   * Waits until a fragment of the type exists anywhere in the tree, then returns it; tabs build
   * their fragments after a click, so a direct lookup could miss them.
   */
  static <T extends Fragment> T fragment(IndexActivity activity, Class<T> type) {
    TestUtils.waitFor(() -> find(activity.getSupportFragmentManager().getFragments(), type) != null);
    return find(activity.getSupportFragmentManager().getFragments(), type);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
    // A null list counts as no match.
    if (fragments == null) {
      return null;
    }
    for (Fragment fragment : fragments) {
      if (type.isInstance(fragment)) {
        return (T) fragment;
      }
      // Null entries in the list are skipped without descending into them.
      T child = fragment == null ? null
          : find(fragment.getChildFragmentManager().getFragments(), type);
      if (child != null) {
        return child;
      }
    }
    return null;
  }

  @Test
  public void homeTimelinePagesAndStars() {
    // 25 statuses with odd numbers Bob's and even ones Ann's, so once Ann follows Bob her timeline
    // holds all 25.
    for (int i = 1; i <= 25; i++) {
      mServer.addStatus(i % 2 == 0 ? "u1" : "u2", "status " + i);
    }
    mServer.follow("u1", "u2");
    RecyclerView list = list(fragment(start(), HomeTimelineFragment.class).getView());
    // The first page holds 20, newest first, so status 25 is row 0.
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 20);
    assertEquals("status 25", rowText(list, 0, R.id.status_text));

    // Scrolling to the last row loads the next page, the remaining 5.
    list.scrollToPosition(19);
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 25);
    assertEquals("status 1", rowText(list, 24, R.id.status_text));

    // quick taps, none waiting for an answer: each sends what its row then shows
    View star = row(list, 0).findViewById(R.id.btn_star);
    star.performClick();
    star.performClick();
    TestUtils.waitFor(() -> mServer.requests().stream()
        .filter(r -> r.startsWith("POST favorites/")).count() == 2);
    // Two taps star and then unstar, so the status ends not favourited and the button reads star.
    assertFalse(mServer.isFavorite("u1", "25"));
    assertEquals(mApp.getString(R.string.star), rowText(list, 0, R.id.btn_star));
    row(list, 0).findViewById(R.id.btn_star).performClick();
    TestUtils.waitFor(() -> mServer.isFavorite("u1", "25"));
    assertEquals(mApp.getString(R.string.unstar), rowText(list, 0, R.id.btn_star));
    row(list, 0).findViewById(R.id.btn_star).performClick();
    TestUtils.waitFor(() -> !mServer.isFavorite("u1", "25"));
    assertEquals(mApp.getString(R.string.star), rowText(list, 0, R.id.btn_star));
    // a failed star puts the row back, and the next tap stars again
    mServer.failNext(500, "POST favorites/create/25.json");
    row(list, 0).findViewById(R.id.btn_star).performClick();
    // After the failed create the row returns to star.
    TestUtils.waitFor(() -> rowText(list, 0, R.id.btn_star).equals(mApp.getString(R.string.star)));
    row(list, 0).findViewById(R.id.btn_star).performClick();
    TestUtils.waitFor(() -> mServer.isFavorite("u1", "25"));
    assertEquals(mApp.getString(R.string.unstar), rowText(list, 0, R.id.btn_star));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void deletingAnOwnStatusRemovesItOnTheServer() {
    // The status is Ann's own and already favourited, so its row has delete and shows unstar.
    mServer.favorite("u1", mServer.addStatus("u1", "mine"));
    RecyclerView list = list(fragment(start(), HomeTimelineFragment.class).getView());
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 1);
    // On a phone-sized screen with native graphics, each action button's label must fit on one
    // line.
    for (int id : new int[] {R.id.btn_reply, R.id.btn_repost, R.id.btn_star, R.id.btn_delete}) {
      assertEquals(1, ((TextView) row(list, 0).findViewById(id)).getLineCount());
    }
    row(list, 0).findViewById(R.id.btn_delete).performClick();
    // The row is removed at once, before the server answers.
    assertEquals(0, list.getAdapter().getItemCount());
    TestUtils.waitFor(() -> mServer.statusTexts().isEmpty());
  }

  @Test
  public void aStatusOnTheBusGoesOnTop() {
    mServer.addStatus("u1", "older");
    RecyclerView list = list(fragment(start(), HomeTimelineFragment.class).getView());
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 1);
    Gson gson = new AppModule(mApp).provideGson();
    Status sent = gson.fromJson("{\"id\":\"99\",\"text\":\"just sent\",\"source\":\"web\","
        + "\"created_at\":\"Sat Jan 07 10:00:00 +0000 2017\"}", Status.class);
    // A Status posted on the bus is inserted on top straight away, with no request.
    BusProvider.getBus().post(sent);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("just sent", rowText(list, 0, R.id.status_text));
  }

  @Test
  public void conversationsPageWithTheRequestRow() {
    // 21 peers each send Ann one message; the first page shows 20 conversations plus the request
    // row, 21 rows.
    for (int i = 0; i < 21; i++) {
      mServer.addUser("p" + i, "Peer " + i, "peer" + i, "tp" + i, false);
      mServer.addMessage("p" + i, "u1", "hello " + i);
    }
    mServer.addRequest("u2", "u1");
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE).performClick();
    RecyclerView list = list(fragment(activity, MessageListFragment.class).getView());
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 21);
    // Row 0 is the request row, counting Bob's one pending request.
    TestUtils.waitFor(() -> rowText(list, 0, R.id.request_count).endsWith("1"));
    // Conversations are newest first, so peer 20 is directly under the request row.
    assertEquals("hello 20", rowText(list, 1, R.id.message_text));
    assertEquals("Peer 20", rowText(list, 1, R.id.user_name));
    list.scrollToPosition(20);
    // Scrolling loads the last conversation, making 22 rows.
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 22);
    assertEquals("hello 0", rowText(list, 21, R.id.message_text));
  }

  @Test
  public void noConversationShowsTheEmptyStateThatAPullLoadsAgain() {
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE).performClick();
    MessageListFragment fragment = fragment(activity, MessageListFragment.class);
    VistaRecyclerView view = (VistaRecyclerView) fragment.getView().findViewById(R.id.recycler);
    // With no conversations the state view shows no_conversation.
    TestUtils.waitFor(() -> view.getStateView().getVisibility() == View.VISIBLE);
    assertEquals(mApp.getString(R.string.no_conversation),
        ((TextView) view.getStateView()).getText().toString());

    mServer.addMessage("u2", "u1", "hello");
    // A pull from the state view loads again and finds Bob's message: request row plus one
    // conversation.
    TestUtils.touch(view, view.getWidth() / 2, 10, view.getHeight() / 2);
    RecyclerView list = list(fragment.getView());
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 2);
    assertEquals(View.GONE, view.getStateView().getVisibility());
    // no friend request: the hidden header row takes no space
    assertEquals(0, row(list, 1).getTop());
  }

  @Test
  public void aNetworkErrorShowsTheErrorState() {
    IndexActivity activity = start();
    // Stopping the server after home starts makes the message tab's first load fail.
    mServer.stop();
    activity.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE).performClick();
    MessageListFragment fragment = fragment(activity, MessageListFragment.class);
    VistaRecyclerView view = (VistaRecyclerView) fragment.getView().findViewById(R.id.recycler);
    TestUtils.waitFor(() -> view.getStateView().getVisibility() == View.VISIBLE);
    assertEquals(mApp.getString(R.string.load_failure),
        ((TextView) view.getStateView()).getText().toString());
  }

  @Test
  public void profileShowsTheUserAndCounts() {
    // Bob follows Ann, giving one follower and none followed.
    mServer.follow("u2", "u1");
    mServer.addStatus("u1", "one");
    mServer.addRequest("u2", "u1");
    new xyz.solmevik.sicilly.data.database.FeedbackDbAccessor(mApp.getAppComponent()
        .getBriteDatabase()).insertFeedback("thanks", "admin", true, null);
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).performClick();
    View view = fragment(activity, ProfileFragment.class).getView();
    TestUtils.waitFor(() -> "Ann".equals(text(view, R.id.user_name)));
    assertEquals("Oslo", text(view, R.id.user_location));
    assertEquals("1", text(view, R.id.count_follower));
    assertEquals("0", text(view, R.id.count_follow));
    assertEquals("1", text(view, R.id.count_status));
    TestUtils.waitFor(() -> "1".equals(text(view, R.id.friend_request_count)));
    TestUtils.waitFor(() -> "1".equals(text(view, R.id.feedback_count)));
    // The profile tab badge sums the pending request and the unread feedback: (2).
    assertTrue(activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).getText().toString()
        .endsWith("(2)"));
  }

  @Test
  public void switchingAccountReloadsHomeWithTheOtherTimeline() {
    mServer.addStatus("u2", "bob's own");
    // Bob is stored as a second local account while Ann stays current.
    mApp.getAppComponent().getAppUserDbAccessor().insertAppUser("u2", "t2", "Bob", "");
    mApp.getAppComponent().getAppUserDbAccessor().setCurrentAppUser("u1");
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).performClick();
    fragment(activity, ProfileFragment.class).getView().findViewById(R.id.btn_switch)
        .performClick();
    TestUtils.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    android.support.v7.app.AlertDialog dialog =
        (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    TestUtils.waitFor(() -> dialog.getListView().getCount() == 2);
    // Picks the second account in the list, Bob.
    shadowOf(dialog.getListView()).performItemClick(1);

    // Switching starts a new home, which loads Bob's timeline.
    IndexActivity reloaded = startNext(activity, IndexActivity.class);
    assertEquals("u2", mApp.getAppComponent().getAppUserDbAccessor().getCurrentAppUser().id());
    RecyclerView list = list(fragment(reloaded, HomeTimelineFragment.class).getView());
    TestUtils.waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("bob's own", rowText(list, 0, R.id.status_text));
  }

  @Test
  public void anAddedAccountIsVerifiedStoredAndMadeCurrent() {
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).performClick();
    ProfileFragment profile = fragment(activity, ProfileFragment.class);
    profile.getView().findViewById(R.id.btn_switch).performClick();
    TestUtils.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestUtils.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_access_token)
        != null);
    android.support.v7.app.AlertDialog login =
        (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    ((TextView) login.findViewById(R.id.edit_access_token)).setText("t2");
    login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // the dialog is closed before the answer comes
    ((DialogFragment) profile.getChildFragmentManager().findFragmentByTag("add_account"))
        .dismiss();
    // Runs the dismissal now, so the answer comes back with no dialog shown.
    profile.getChildFragmentManager().executePendingTransactions();
    // Token t2 is checked with the server and Bob is stored and made current even though the
    // dialog is gone.
    TestUtils.waitFor(() -> "u2".equals(
        mApp.getAppComponent().getAppUserDbAccessor().getCurrentAppUser().id()));
    assertEquals("Bob", mApp.getAppComponent().getAppUserDbAccessor().getCurrentAppUser().name());
    // Home is then started again for the new account.
    TestUtils.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    startNext(activity, IndexActivity.class);
  }

  @Test
  public void badgesAreSetClearedAndNoticedAsTheSettingsSay() throws Exception {
    SettingUtils.saveAppSetting(mApp, AppSetting.create(true, true, false));
    mServer.addMessage("u2", "u1", "hi");
    mServer.addRequest("u2", "u1");
    IndexActivity activity = start();
    TextView messageTab = activity.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE);
    // One unread message gives the message tab a (1) badge.
    TestUtils.waitFor(() -> messageTab.getText().toString().endsWith("(1)"));

    NotificationManager manager =
        (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    // Under these settings the message notice is posted under id 3 and nothing under id 4.
    Notification message = shadowOf(manager).getNotification(3);
    assertNotNull(message);
    assertEquals(mApp.getString(R.string.notice_message, 1),
        message.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertNull(shadowOf(manager).getNotification(4));

    messageTab.performClick();
    // Opening the message tab clears its badge; the profile tab keeps (1) for the pending request.
    TestUtils.waitFor(() -> !messageTab.getText().toString().contains("("));
    assertTrue(activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).getText().toString()
        .endsWith("(1)"));
    // a notice tapped after signing out opens the login screen
    Intent open = shadowOf(message.contentIntent).getSavedIntent();
    mApp.getAppComponent().getAppUserDbAccessor().deleteAppUser("u1");
    // The notice's intent names its activity class, which is started directly; with no account it
    // shows the login button.
    Activity opened = TestUtils.start(Class.forName(open.getComponent().getClassName())
        .asSubclass(Activity.class), open);
    assertNotNull(opened.findViewById(R.id.btn_login));
  }

  @Test
  public void aRecreatedHomeKeepsOneOfEachTab() {
    IndexActivity activity = start();
    activity.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE).performClick();
    activity.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).performClick();
    fragment(activity, ProfileFragment.class);
    // After recreation, tapping the tabs again must reuse the restored fragments, leaving exactly
    // 3.
    IndexActivity recreated = TestUtils.recreate(activity);
    recreated.bottomTab.getTitleView(IndexActivity.TAB_MESSAGE).performClick();
    recreated.bottomTab.getTitleView(IndexActivity.TAB_PROFILE).performClick();
    // Idles the main looper so pending fragment transactions run before counting.
    shadowOf(getMainLooper()).idle();
    assertEquals(3, recreated.getSupportFragmentManager().getFragments().size());
    assertTrue(fragment(recreated, ProfileFragment.class).isVisible());
  }
}
