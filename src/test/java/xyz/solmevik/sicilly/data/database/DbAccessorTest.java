/*
 * Exercises the local account and feedback tables through accessors from the application's
 * dependency component, under Robolectric so the database runs without a device. The account test
 * checks that an insert makes the new account current, that switching moves that mark and that
 * deleting the current account leaves none current. The feedback test checks filtering by user,
 * newest-first order and unread counts per user.
 */
package xyz.solmevik.sicilly.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.data.models.Feedback;

@RunWith(RobolectricTestRunner.class)
public class DbAccessorTest {

  private AppComponent mComponent;

  @Before
  public void setUp() {
    // Takes the accessors from the application Robolectric sets up for each test, so the tests use
    // the same database wiring as the app.
    mComponent = ((SicillyApplication) RuntimeEnvironment.getApplication())
        .getAppComponent();
  }

  @Test
  public void accountsSwitchCurrentAndDelete() {
    AppUserDbAccessor accessor = mComponent.getAppUserDbAccessor();
    assertNull(accessor.getCurrentAppUser());
    accessor.insertAppUser("u1", "t1", "Ann", "a.png");
    accessor.insertAppUser("u2", "t2", "Bob", "b.png");
    // u2 was inserted after u1 and is current, so each insert makes the new account the current
    // one.
    assertEquals("u2", accessor.getCurrentAppUser().id());

    accessor.setCurrentAppUser("u1");
    AppUser current = accessor.getCurrentAppUser();
    assertEquals("t1", current.token());
    assertTrue(current.current());
    List<AppUser> all = accessor.getAllAppUsers().toBlocking().first();
    assertEquals(2, all.size());

    accessor.deleteAppUser("u1");
    // Deleting the current account leaves no account current; the remaining u2 is not promoted.
    assertNull(accessor.getCurrentAppUser());
    assertEquals("u2", accessor.getAllAppUsers().toBlocking().first().get(0).id());
  }

  @Test
  public void feedbackOwnAndAdminRowsNewestFirstAndUnread() {
    FeedbackDbAccessor accessor = new FeedbackDbAccessor(mComponent.getBriteDatabase());
    accessor.insertFeedback("hello", "u1", true, null);
    accessor.insertFeedback("other user", "u2", true, null);
    accessor.insertFeedback("answer", "admin", true, null);
    accessor.insertFeedback("failed", "u1", false, "/p.png");

    // u1 sees its own two rows plus the admin row but not u2's, so 3 of 4, newest first: the last
    // inserted "failed" row is at index 0.
    List<Feedback> rows = accessor.getFeedbacks("u1").toBlocking().first();
    assertEquals(3, rows.size());
    assertEquals("failed", rows.get(0).text());
    assertFalse(rows.get(0).send_success());
    assertEquals("/p.png", rows.get(0).image());
    assertEquals("answer", rows.get(1).text());
    // The admin answer comes back with is_right false.
    assertFalse(rows.get(1).is_right());
    // All three of u1's rows start unread, the admin answer and the unsent row included.
    assertEquals(3, (int) accessor.getUnreadCount("u1").toBlocking().first());

    accessor.makeAllRead("u1");
    assertEquals(0, (int) accessor.getUnreadCount("u1").toBlocking().first());
    // makeAllRead touches only u1's rows; u2's single row stays unread.
    assertEquals(1, (int) accessor.getUnreadCount("u2").toBlocking().first());
  }
}
