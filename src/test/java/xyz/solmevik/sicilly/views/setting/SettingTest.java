/*
 * Tests for the settings screen, which is reached from the third tab of home. setUp registers two
 * users and signs in as u1. openSettings switches home to that tab, waits for the settings button
 * and follows the activity it starts. tearDown finishes all activities before stopping the server,
 * so no screen is still polling a stopped server.
 */
package xyz.solmevik.sicilly.views.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.solmevik.sicilly.TestUtils.app;
import static xyz.solmevik.sicilly.TestUtils.finishAll;
import static xyz.solmevik.sicilly.TestUtils.signIn;
import static xyz.solmevik.sicilly.TestUtils.start;
import static xyz.solmevik.sicilly.TestUtils.startNext;
import static xyz.solmevik.sicilly.TestUtils.waitFor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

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

  private static SettingActivity openSettings() {
    IndexActivity home = start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    ((CommonTabLayout) home.findViewById(R.id.bottom_tab)).getTitleView(2).performClick();
    // The tab's content is not attached at once, so the test polls until the settings button
    // exists before clicking it.
    waitFor(() -> home.findViewById(R.id.btn_setting) != null);
    home.findViewById(R.id.btn_setting).performClick();
    return startNext(home, SettingActivity.class);
  }

  @Test
  public void aSwitchSurvivesReopeningAndTurnsItsNotificationOff() {
    SettingActivity settings = openSettings();
    CompoundButton mention = (CompoundButton) settings.findViewById(R.id.switch_mention);
    // Both notification switches start checked for a new account.
    assertTrue(mention.isChecked());
    mention.setChecked(false);
    settings.finish();

    // A new SettingActivity instance must read the unchecked state back, which shows that the
    // change outlived the first screen.
    SettingActivity reopened = start(SettingActivity.class, new Intent(app(),
        SettingActivity.class));
    assertFalse(((CompoundButton) reopened.findViewById(R.id.switch_mention)).isChecked());
    assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_message)).isChecked());

    // The server gets both a mention of @ann and a message to u1, so either kind of notification
    // could fire when home loads.
    mServer.addStatus("u2", "hello @ann");
    mServer.addMessage("u2", "u1", "hi");
    start(IndexActivity.class, new Intent(app(), IndexActivity.class));
    NotificationManager manager =
        (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    // With the mention switch off and the message switch on, the test expects notification id 3 to
    // appear and id 2 never to be posted.
    waitFor(() -> shadowOf(manager).getNotification(3) != null);
    assertNull(shadowOf(manager).getNotification(2));
  }

  @Test
  public void signingOutShowsTheLoginScreen() {
    SettingActivity settings = openSettings();
    settings.findViewById(R.id.btn_logout).performClick();
    // Sign-out clears the current account synchronously; it is checked right after the click,
    // without waiting.
    assertNull(app().getAppComponent().getAppUserDbAccessor().getCurrentAppUser());
    LoginActivity login = startNext(settings, LoginActivity.class);
    assertNotNull(login.findViewById(R.id.edit_access_token));
  }
}
