/*
 * Launcher activity that builds the login component from the application's AppComponent and
 * exposes it to its fragment through HasComponent. If an account is already current, it opens home
 * and finishes without showing any login UI.
 */
package xyz.solmevik.sicilly.views.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.login.di.DaggerLoginComponent;
import xyz.solmevik.sicilly.views.login.di.LoginComponent;

/**
 * The launcher: the login screen when no account is current, else straight on to home.
 */
public class LoginActivity extends AppCompatActivity implements HasComponent<LoginComponent> {

  private LoginComponent mComponent;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppComponent appComponent = ((SicillyApplication) getApplication()).getAppComponent();
    mComponent = DaggerLoginComponent.builder().appComponent(appComponent).build();
    // The component is built and injected before super.onCreate, so a LoginFragment restored
    // during that call can already fetch it.
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
    // When this branch returns, setContentView is never called, so the activity shows nothing
    // before it finishes.
    if (appComponent.getAppUserDbAccessor().getCurrentAppUser() != null) {
      openHome();
      return;
    }
    setContentView(R.layout.activity_container);
    // Only on a fresh start; after recreation the fragment manager restores the existing
    // LoginFragment, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.container, new LoginFragment())
          .commit();
    }
  }

  /**
   * finish drops this screen, so pressing back from home does not return to login.
   */
  void openHome() {
    IndexActivity.start(this);
    finish();
  }

  @Override
  public LoginComponent getComponent() {
    return mComponent;
  }
}
