/*
 * Sets LoginDialogFragment's two package-private fields from providers. injectMembers sets both
 * after a null check; the two static helpers each set a single field.
 */
package xyz.solmevik.sicilly.views.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.network.api.UserAPI;

/**
 * Fills LoginDialogFragment fields from providers; each injection calls get() afresh, so scoping
 * decides sharing.
 */
public final class LoginDialogFragment_MembersInjector implements MembersInjector<LoginDialogFragment> {
  /**
   * Stored unresolved; get is deferred until an instance is injected.
   */
  private final Provider<UserAPI> mUserServiceProvider;

  private final Provider<AppUserDbAccessor> mAppUserDbAccessorProvider;

  public LoginDialogFragment_MembersInjector(Provider<UserAPI> mUserServiceProvider,
      Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    // These asserts are checked only with assertions enabled.
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mAppUserDbAccessorProvider != null;
    this.mAppUserDbAccessorProvider = mAppUserDbAccessorProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(Provider<UserAPI> mUserServiceProvider,
      Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    return new LoginDialogFragment_MembersInjector(mUserServiceProvider, mAppUserDbAccessorProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    // A null instance is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is set before the database accessor; a failing provider leaves later fields unset.
    instance.mUserService = mUserServiceProvider.get();
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectMUserService(LoginDialogFragment instance, Provider<UserAPI> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMAppUserDbAccessor(LoginDialogFragment instance, Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }
}
