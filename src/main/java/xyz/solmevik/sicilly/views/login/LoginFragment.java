/*
 * Mosby MVP fragment that reads the server URL and token, refuses empty input itself, and hands
 * valid input to LoginPresenter. The presenter calls back startLogin, then loginSuccess or
 * loginFail. These callbacks lock and restore the button or move on to home. The host activity
 * must implement HasComponent<LoginComponent>.
 */
package xyz.solmevik.sicilly.views.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpFragment;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.views.login.di.LoginComponent;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;
import xyz.solmevik.sicilly.views.login.mvp.LoginView;

/**
 * Server URL and access token; an empty field is refused before any request.
 */
public class LoginFragment extends MvpFragment<LoginView, LoginPresenter> implements LoginView {

  /**
   * Kept because Mosby asks createPresenter for the presenter later than onCreate.
   */
  private LoginComponent mComponent;
  EditText mServerUrl;
  EditText mAccessToken;
  Button mBtnLogin;

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Taken before super.onCreate so the field is set whenever Mosby calls createPresenter.
    mComponent = ((HasComponent<LoginComponent>) getActivity()).getComponent();
    mComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public LoginPresenter createPresenter() {
    // Each call asks the component's provider chain, which keeps no instance in the shown code.
    return mComponent.presenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_login, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mServerUrl = (EditText) view.findViewById(R.id.edit_server_url);
    mAccessToken = (EditText) view.findViewById(R.id.edit_access_token);
    mBtnLogin = (Button) view.findViewById(R.id.btn_login);
    // The button must exist in fragment_login; a missing id would fail here with a null pointer.
    mBtnLogin.setOnClickListener(v -> login());
  }

  private void login() {
    String serverUrl = mServerUrl.getText().toString().trim();
    String accessToken = mAccessToken.getText().toString().trim();
    // Either field empty, even after trimming, shows a toast, makes no presenter call and leaves
    // the button enabled.
    if (TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(accessToken)) {
      Toast.makeText(getContext(), R.string.login_empty, Toast.LENGTH_SHORT).show();
      return;
    }
    presenter.opLogin(serverUrl, accessToken);
  }

  @Override
  public void startLogin() {
    // Disabling prevents a second submit while the request runs; loginFail re-enables the button.
    mBtnLogin.setEnabled(false);
    mBtnLogin.setText(R.string.login_running);
  }

  @Override
  public void loginSuccess() {
    ((LoginActivity) getActivity()).openHome();
  }

  @Override
  public void loginFail() {
    mBtnLogin.setEnabled(true);
    mBtnLogin.setText(R.string.login);
    Toast.makeText(getContext(), R.string.login_fail, Toast.LENGTH_SHORT).show();
  }
}
