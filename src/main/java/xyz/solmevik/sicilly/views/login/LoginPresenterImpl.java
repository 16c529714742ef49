/*
 * Normalises the server URL and builds the verify-credentials request from it, then subscribes on
 * the IO scheduler. When a user comes back, the URL is saved as the app-wide server and the
 * account is inserted, still on the IO thread. Success or failure then reaches the view on the
 * main thread.
 */
package xyz.solmevik.sicilly.views.login;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import xyz.solmevik.sicilly.SicillyApplication;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.utils.ErrorUtils;
import xyz.solmevik.sicilly.utils.SettingUtils;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;

/**
 * Verifies a token against the server it names, then stores the account as the current one and
 * the server URL as the one every later request goes to.
 */
public class LoginPresenterImpl extends LoginPresenter {

  private UserAPI mUserService;
  private AppUserDbAccessor mAppUserDbAccessor;

  @Inject
  LoginPresenterImpl(UserAPI userService, AppUserDbAccessor appUserDbAccessor) {
    mUserService = userService;
    mAppUserDbAccessor = appUserDbAccessor;
  }

  @Override
  public void opLogin(String serverUrl, String accessToken) {
    if (isViewAttached()) {
      getView().startLogin();
    }
    // withSlash makes plain string concatenation valid; for a base S, the request goes to
    // S/account/verify_credentials.json.
    String url = SettingUtils.withSlash(serverUrl.trim());
    // defer builds the call at subscription time on the IO scheduler, and any exception thrown
    // while building it goes to the error branch.
    Observable.defer(() -> mUserService.verifyCredentials(
        url + "account/verify_credentials.json", "Bearer " + accessToken))
        .doOnNext(user -> {
          // The URL is saved only after the server accepts the token, so a failed login keeps the
          // previous server; it is saved before the insert, so a failed insert still leaves the
          // new URL saved.
          SettingUtils.saveServerUrl(SicillyApplication.getContext(), url);
          mAppUserDbAccessor.insertAppUser(user.id(), accessToken, user.name(),
              user.profile_image_url_large());
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
          // If the view has detached, the callback is dropped, but the account and URL are already
          // stored.
          if (isViewAttached()) {
            getView().loginSuccess();
          }
        }, throwable -> {
          ErrorUtils.catchException(throwable);
          if (isViewAttached()) {
            getView().loginFail();
          }
        });
  }
}
