package xyz.solmevik.sicilly.views.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;

/**
 * Fills the SwitchAccountDialog field from its provider; each injection calls get() afresh, so scoping
 * decides sharing.
 */
public final class SwitchAccountDialog_MembersInjector implements MembersInjector<SwitchAccountDialog> {
  private final Provider<AppUserDbAccessor> mAppUserDbAccessorProvider;

  public SwitchAccountDialog_MembersInjector(Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    // Asserts only run with assertions enabled, so a null provider may otherwise surface later at
    // get().
    assert mAppUserDbAccessorProvider != null;
    this.mAppUserDbAccessorProvider = mAppUserDbAccessorProvider;
  }

  /**
   * Returns a new injector on each call, keeping the provider as given.
   */
  public static MembersInjector<SwitchAccountDialog> create(Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    return new SwitchAccountDialog_MembersInjector(mAppUserDbAccessorProvider);
  }

  @Override
  public void injectMembers(SwitchAccountDialog instance) {
    // Null instance fails fast with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injected field; a throwing provider leaves it unset.
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }

  /**
   * The static helper injects the field alone, with no null check on the instance.
   */
  public static void injectMAppUserDbAccessor(SwitchAccountDialog instance, Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }
}
