/*
 * Mosby presenter base for login: it attaches to a LoginView and exposes opLogin(serverUrl,
 * accessToken).
 */
package xyz.solmevik.sicilly.views.login.mvp;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

public abstract class LoginPresenter extends MvpBasePresenter<LoginView> {

  public abstract void opLogin(String serverUrl, String accessToken);
}
