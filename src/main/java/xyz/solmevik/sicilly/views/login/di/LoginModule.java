/*
 * Binds the abstract LoginPresenter type to LoginPresenterImpl, so any request for a
 * LoginPresenter receives that implementation.
 */
package xyz.solmevik.sicilly.views.login.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.views.login.LoginPresenterImpl;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;

@Module
public class LoginModule {

  @Provides LoginPresenter provideLoginPresenter(LoginPresenterImpl presenter) {
    return presenter;
  }
}
