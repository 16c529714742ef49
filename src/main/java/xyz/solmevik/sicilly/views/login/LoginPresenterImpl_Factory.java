/*
 * Dagger factory for the login presenter. Each get pulls a UserAPI and an AppUserDbAccessor from
 * their providers, constructs the presenter, then passes it through the members injector. No
 * instance is cached, so each call returns a new presenter.
 */
package xyz.solmevik.sicilly.views.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.network.api.UserAPI;

/**
 * Builds LoginPresenterImpl by constructor injection, then applies member injection.
 */
public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  /**
   * Applied after construction; DaggerLoginComponent passes a no-op injector here.
   */
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private final Provider<UserAPI> userServiceProvider;

  private final Provider<AppUserDbAccessor> appUserDbAccessorProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider,
      Provider<AppUserDbAccessor> appUserDbAccessorProvider) {
    // These checks run only with assertions enabled, so otherwise a null provider surfaces at get.
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert appUserDbAccessorProvider != null;
    this.appUserDbAccessorProvider = appUserDbAccessorProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // The constructor's argument order (service, then accessor) must match LoginPresenterImpl's
    // signature.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(userServiceProvider.get(), appUserDbAccessorProvider.get()));
  }

  /**
   * A static constructor wrapper used by the component; it adds no caching.
   */
  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider,
      Provider<AppUserDbAccessor> appUserDbAccessorProvider) {
    return new LoginPresenterImpl_Factory(
        loginPresenterImplMembersInjector, userServiceProvider, appUserDbAccessorProvider);
  }
}
