/*
 * Tests for the user page, a user's statuses and photos, the timeline screen, the followers list
 * and follow requests, all run against StubServer. setUp registers u1, u2 and u3, where u3 is
 * passed true and the tests treat it as the protected user, and signs in as u1. userPage opens a
 * UserActivity for a user id and waits until its user has loaded, and profile switches home to its
 * third tab. Lists are found through content() and read with TestUtils helpers. Tests that depend
 * on order, such as paging and racing clicks, poll the server's state with waitFor.
 */
package xyz.solmevik.sicilly.views.user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.solmevik.sicilly.TestUtils.app;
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
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

import me.shaohui.vistarecyclerview.VistaRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity;

/**
 * The user page, a user's statuses and photos, the timeline screen, friend lists and requests.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

  private StubServer mServer;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "t1", false);
    mServer.addUser("u2", "Bob", "bob", "t2", false);
    mServer.addUser("u3", "Cid", "cid", "t3", true);
    signIn(mServer, "u1", "t1", "Ann");
  }

  @After
  public void tearDown() {
    finishAll();
    mServer.stop();
  }

  private static UserActivity userPage(String userId) {
    UserActivity page = start(UserActivity.class,
        new Intent(app(), UserActivity.class).putExtra(UserActivity.EXTRA_USER_ID, userId));
    // mUser is set only once the user has loaded, so the test polls it before touching the page's
    // buttons.
    waitFor(() -> page.mUser != null);
    return page;
  }

  private static View content(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  /** The profile tab of home, where the account's own screens open from. */
  private static View profile(IndexActivity home) {
    ((CommonTabLayout) home.findViewById(R.id.bottom_tab)).getTitleView(2).performClick();
    // action_star_list exists only after the profile tab has attached its content.
    waitFor(() -> home.findViewById(R.id.action_star_list) != null);
    return content(home);
  }

  @Test
  public void followThenUnfollowChangesTheServerAndTheButton() {
    UserActivity page = userPage("u2");
    // The follow button reports its state through its content description, not through its text.
    assertEquals(app().getString(R.string.follow), page.actionFollow.getContentDescription());
    page.actionFollow.performClick();
    waitFor(() -> mServer.follows("u1", "u2"));
    waitFor(() -> app().getString(R.string.unfollow)
        .equals(page.actionFollow.getContentDescription()));
    // After the follow, the page's follower count reads 1.
    assertEquals("1", text(content(page), R.id.count_follower));
    page.actionFollow.performClick();
    waitFor(() -> app().getString(R.string.follow)
        .equals(page.actionFollow.getContentDescription()));
    assertFalse(mServer.follows("u1", "u2"));
  }

  @Test
  public void aProtectedUserNotFollowedShowsThePrivacyNoteAndAsksToFollow() {
    mServer.addStatus("u3", "secret");
    UserActivity page = userPage("u3");
    waitFor(() -> page.findViewById(R.id.privacy_text) != null);
    // u3 has a status, but an unfollowed protected user gets the privacy note and no status list.
    assertTrue(page.findViewById(R.id.recycler) == null);
    page.actionFollow.performClick();
    // Following a protected user only records a request; no follow is made.
    waitFor(() -> mServer.isRequested("u1", "u3"));
    assertFalse(mServer.follows("u1", "u3"));
  }

  @Test
  public void aUsersStatusesAndPhotosPage() {
    // 25 text statuses plus one photo status make 26, more than the first page of 20.
    for (int i = 1; i <= 25; i++) {
      mServer.addStatus("u2", "bob " + i);
    }
    mServer.addPhotoStatus("u2", "pic", new byte[] {1});
    UserActivity page = userPage("u2");
    waitFor(() -> page.findViewById(R.id.recycler) != null);
    RecyclerView statuses = list(content(page));
    waitFor(() -> statuses.getAdapter().getItemCount() == 20);
    // Newest first, so the photo status added last is row 0.
    assertEquals("pic", rowText(statuses, 0, R.id.status_text));
    statuses.scrollToPosition(19);
    // Scrolling to the last loaded row, 19, fetches the remaining 6, which brings the total to 26,
    // with the oldest status, "bob 1", at index 25.
    waitFor(() -> statuses.getAdapter().getItemCount() == 26);
    assertEquals("bob 1", rowText(statuses, 25, R.id.status_text));

    // Child 1 of the tab layout is the photos tab.
    page.tabLayout.getChildAt(1).performClick();
    assertEquals(1, ((ViewPager) page.findViewById(R.id.view_pager)).getCurrentItem());
    waitFor(() -> photoGrid(page) != null && photoGrid(page).getAdapter().getItemCount() == 1);
    row(photoGrid(page), 0).performClick();
    // Tapping a photo starts an activity with a "url" extra.
    assertNotNull(shadowOf(page).getNextStartedActivity().getStringExtra("url"));
  }

  private static RecyclerView photoGrid(UserActivity page) {
    ViewPager pager = (ViewPager) page.findViewById(R.id.view_pager);
    // The second pager page may not be created yet, so this returns null and lets waitFor keep
    // polling.
    View tab = pager.getChildCount() > 1 ? pager.getChildAt(1) : null;
    return tab == null ? null : list(tab);
  }

  @Test
  public void aUserWithNothingPostedShowsTheEmptyStates() {
    UserActivity page = userPage("u2");
    waitFor(() -> page.findViewById(R.id.recycler) != null);
    ViewPager pager = (ViewPager) page.findViewById(R.id.view_pager);
    // Both pages must exist before their empty-state texts are read.
    waitFor(() -> pager.getChildCount() == 2);
    waitFor(() -> app().getString(R.string.no_status).equals(stateText(pager.getChildAt(0))));
    waitFor(() -> app().getString(R.string.no_photo).equals(stateText(pager.getChildAt(1))));
  }

  private static String stateText(View tab) {
    return ((TextView) ((VistaRecyclerView) tab.findViewById(R.id.recycler)).getStateView())
        .getText().toString();
  }

  @Test
  public void theTimelineScreenShowsFavouritesOrStatusesByDataType() {
    String bobs = mServer.addStatus("u2", "bob's starred");
    mServer.addStatus("u1", "ann's own");
    // Only u2's status is starred, so the favourites list must hold exactly that status.
    mServer.favorite("u1", bobs);
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    profile(home).findViewById(R.id.action_star_list).performClick();
    TimelineActivity favorites = recreate(startNext(home, TimelineActivity.class));
    RecyclerView list = list(content(favorites));
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("bob's starred", rowText(list, 0, R.id.status_text));
    // A starred row's button reads "unstar".
    assertEquals(app().getString(R.string.unstar), rowText(list, 0, R.id.btn_star));
    row(list, 0).findViewById(R.id.btn_star).performClick();
    // Tapping it removes the favourite on the server.
    waitFor(() -> !mServer.isFavorite("u1", bobs));

    // The same profile tab is still shown on home, so its status-list button opens the account's
    // own statuses.
    content(home).findViewById(R.id.action_status_list).performClick();
    TimelineActivity own = startNext(home, TimelineActivity.class);
    RecyclerView ownList = list(content(own));
    waitFor(() -> ownList.getAdapter().getItemCount() == 1);
    assertEquals("ann's own", rowText(ownList, 0, R.id.status_text));
  }

  @Test
  public void theFollowersListOpensAUser() {
    // u2 follows u1, which puts Bob on u1's followers list.
    mServer.follow("u2", "u1");
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    profile(home).findViewById(R.id.user_profile_follower).performClick();
    FriendListActivity followers = recreate(startNext(home, FriendListActivity.class));
    RecyclerView list = list(content(followers));
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Bob", rowText(list, 0, R.id.user_name));
    row(list, 0).performClick();
    // The row opens UserActivity with the tapped user's id as its extra.
    assertEquals("u2", startNext(followers, UserActivity.class).getIntent()
        .getStringExtra(UserActivity.EXTRA_USER_ID));
  }

  @Test
  public void acceptingARequestMakesAFollowerAndDenyingDropsIt() throws Exception {
    mServer.addUser("u4", "Dan", "dan", "t4", false);
    // Three requests, from Bob, Cid and Dan, which the list shows in that order.
    mServer.addRequest("u2", "u1");
    mServer.addRequest("u3", "u1");
    mServer.addRequest("u4", "u1");
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    profile(home).findViewById(R.id.action_request).performClick();
    FriendshipActivity requests = recreate(startNext(home, FriendshipActivity.class));
    RecyclerView list = list(content(requests));
    waitFor(() -> list.getAdapter().getItemCount() == 3);
    // Both row views are taken before any click, because accepting or denying removes a row.
    View bob = row(list, 0);
    View cid = row(list, 1);
    bob.findViewById(R.id.btn_accept).performClick();
    // the accept answered but not yet shown when the deny goes out
    while (!mServer.follows("u2", "u1")) {
      // This loop waits on the server only, not on the list.
      Thread.sleep(10);
    }
    Thread.sleep(200);
    cid.findViewById(R.id.btn_deny).performClick();
    // Accepting Bob and denying Cid leaves only Dan's row.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Dan", rowText(list, 0, R.id.user_name));
    assertTrue(mServer.follows("u2", "u1"));
    // A deny drops the request without making a follow.
    assertFalse(mServer.isRequested("u3", "u1"));
    assertFalse(mServer.follows("u3", "u1"));
  }

  @Test
  public void aFailedNextPageOfRequestsIsAskedForAgain() {
    // 21 requests, one more than the first page of 20 rows.
    for (int i = 0; i < 21; i++) {
      mServer.addUser("r" + i, "Req " + i, "req" + i, "tr" + i, false);
      mServer.addRequest("r" + i, "u1");
    }
    RecyclerView list = list(content(
        start(FriendshipActivity.class, new Intent(app(), FriendshipActivity.class))));
    waitFor(() -> list.getAdapter().getItemCount() == 20);
    // Only the request for the second page fails.
    mServer.failNext(500, "GET friendships/requests.json");
    list.scrollToPosition(19);
    // Two GETs in total: the first page and the failed second page.
    waitFor(() -> mServer.requests().stream()
        .filter(r -> r.equals("GET friendships/requests.json")).count() == 2);
    // away from the end and back, until the list asks again
    int[] at = {19};
    waitFor(() -> {
      // at flips between 0 and 19: it goes 19 to 0, then 0 to 19 and so on, so the list keeps
      // leaving the end and returning to it until the retried page brings 21 rows.
      at[0] = 19 - at[0];
      list.scrollToPosition(at[0]);
      return list.getAdapter().getItemCount() == 21;
    });
  }
}
