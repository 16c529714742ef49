/*
 * Robolectric tests that drive the login screen against a local StubServer that knows one user
 * whose token is "token-1". setUp builds that server and a fully set-up LoginActivity, login()
 * types a server URL and a token and clicks the button, and each test then checks the account
 * store, the saved server URL, the toast or the server's request log. tearDown stops the server
 * after every test.
 */
package xyz.solmevik.sicilly.views.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.TestUtils;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.server.StubServer;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.home.IndexActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

  private StubServer mServer;
  private SicillyApplication mApp;
  private ActivityController<LoginActivity> mController;
  private LoginActivity mActivity;

  @Before
  public void setUp() throws Exception {
    mServer = new StubServer();
    mServer.addUser("u1", "Ann", "ann", "token-1", false);
    mApp = (SicillyApplication) RuntimeEnvironment.getApplication();
    // setup() takes the activity through create, start and resume, so the fields that login()
    // looks up already exist.
    mController = Robolectric.buildActivity(LoginActivity.class).setup();
    mActivity = mController.get();
  }

  @After
  public void tearDown() {
    mServer.stop();
  }

  private void login(String url, String token) {
    ((EditText) mActivity.findViewById(R.id.edit_server_url)).setText(url);
    ((EditText) mActivity.findViewById(R.id.edit_access_token)).setText(token);
    mActivity.findViewById(R.id.btn_login).performClick();
  }

  private AppUserDbAccessor accounts() {
    return mApp.getAppComponent().getAppUserDbAccessor();
  }

  @Test
  public void loginStoresTheAccountAsCurrentAndSavesTheUrl() {
    login(mServer.url(), "token-1");
    // The login request finishes off the test thread, so the test polls until the activity
    // finishes instead of checking at once.
    TestUtils.waitFor(() -> mActivity.isFinishing());
    // A successful login must hand over to IndexActivity as the next started activity.
    assertEquals(IndexActivity.class.getName(),
        shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    AppUser current = accounts().getCurrentAppUser();
    assertEquals("u1", current.id());
    assertEquals("Ann", current.name());
    assertEquals("token-1", current.token());
    assertEquals(mServer.url(), SettingUtils.getServerUrl(mApp));
  }

  @Test
  public void withACurrentAccountTheLauncherOpensHome() {
    // The test relies on this inserted row becoming the current account, so a freshly built
    // LoginActivity finishes on start and forwards to home.
    accounts().insertAppUser("u1", "token-1", "Ann", "");
    LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertTrue(launcher.isFinishing());
    assertEquals(IndexActivity.class.getName(),
        shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void anEmptyFieldIsRefusedWithoutARequest() {
    // mActivity is reassigned so that login() types into the recreated instance's fields, not
    // those of the destroyed one.
    mActivity = mController.recreate().get();
    // The test expects a token of a single space to count as empty.
    login(mServer.url(), " ");
    TestUtils.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(mApp.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
    // The empty check must reject the input before anything is sent.
    assertTrue(mServer.requests().isEmpty());
  }

  @Test
  public void anUnknownTokenFailsAndStoresNothing() {
    login(mServer.url(), "wrong");
    String fail = mApp.getString(R.string.login_fail);
    TestUtils.waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
    assertNull(accounts().getCurrentAppUser());
    // After a failure the button must be enabled again, so the user can retry.
    assertTrue(mActivity.findViewById(R.id.btn_login).isEnabled());
    // Exactly one request: the failed login is not retried.
    assertEquals(1, mServer.requests().size());
  }
}
