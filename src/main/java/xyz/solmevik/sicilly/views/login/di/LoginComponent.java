/*
 * Declares the Dagger graph for the login screen. It draws shared bindings from AppComponent, adds
 * UserModule and LoginModule, and can inject LoginActivity and LoginFragment or hand out a
 * LoginPresenter directly.
 */
package xyz.solmevik.sicilly.views.login.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.views.login.LoginActivity;
import xyz.solmevik.sicilly.views.login.LoginFragment;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;

@Component(dependencies = AppComponent.class, modules = {
    UserModule.class,
    LoginModule.class
})
public interface LoginComponent {

  LoginPresenter presenter();

  void inject(LoginActivity activity);

  void inject(LoginFragment fragment);
}
