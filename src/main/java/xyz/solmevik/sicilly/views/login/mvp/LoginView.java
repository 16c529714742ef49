/*
 * Mosby view callbacks a login presenter calls as a login starts, succeeds or fails.
 */
package xyz.solmevik.sicilly.views.login.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoginView extends MvpView {

  void startLogin();

  void loginSuccess();

  void loginFail();
}
