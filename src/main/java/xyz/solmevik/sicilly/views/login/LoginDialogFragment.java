/*
 * Dialog that asks for an access token and verifies it against the server URL already saved in
 * settings. On success it inserts the returned user as an account and restarts home. Dependencies
 * come from the host activity's HomeComponent, so the host must implement
 * HasComponent<HomeComponent>.
 */
package xyz.solmevik.sicilly.views.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.base.HasComponent;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.home.di.HomeComponent;

/**
 * Adds an account on the saved server: its token is verified, stored as the current account and
 * home reloads.
 */
public class LoginDialogFragment extends AppCompatDialogFragment {

  /**
   * Package-private so the generated members injector can set them; both are filled at the start
   * of onCreateDialog.
   */
  UserAPI mUserService;
  AppUserDbAccessor mAppUserDbAccessor;

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ((HasComponent<HomeComponent>) getActivity()).getComponent().inject(this);
    EditText token = new EditText(getContext());
    token.setId(R.id.edit_access_token);
    token.setHint(R.string.login_access_token);
    // The positive button gets a null listener here; the real one is attached once the dialog is
    // shown.
    AlertDialog dialog = new AlertDialog.Builder(getContext())
        .setTitle(R.string.add_account)
        .setView(token)
        .setPositiveButton(R.string.login, null)
        .create();
    // Replacing the button's click listener after show bypasses AlertDialog's automatic dismiss,
    // so an empty token leaves the dialog open for correction.
    dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setOnClickListener(v -> login(token.getText().toString().trim())));
    return dialog;
  }

  private void login(String accessToken) {
    // Input is trimmed before this check, so a token of only spaces is refused without a request.
    if (TextUtils.isEmpty(accessToken)) {
      Toast.makeText(getContext(), R.string.login_empty, Toast.LENGTH_SHORT).show();
      return;
    }
    // the dialog may be gone when the answer comes
    Context context = getContext().getApplicationContext();
    // Relies on the saved base URL ending in a slash; a saved base B/ gives
    // B/account/verify_credentials.json.
    String url = SettingUtils.getServerUrl(context) + "account/verify_credentials.json";
    // doOnNext sits before observeOn, so the database insert runs on the IO thread; if the insert
    // throws, the error branch runs and home is not started.
    mUserService.verifyCredentials(url, "Bearer " + accessToken)
        .doOnNext(user -> mAppUserDbAccessor.insertAppUser(user.id(), accessToken, user.name(),
            user.profile_image_url_large()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> IndexActivity.start(context), throwable -> {
          ErrorUtils.catchException(throwable);
          Toast.makeText(context, R.string.login_fail, Toast.LENGTH_SHORT).show();
        });
  }
}
