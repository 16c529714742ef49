/*
 * Fills SettingActivity's injected fields from one Provider per field. injectMembers asks each
 * provider for a value and writes it into the activity, EventBus first and then AppUserDbAccessor.
 * create is a static way to build the injector, and the two static inject methods set a single
 * field from a provider passed in, without needing an injector instance.
 */
package xyz.solmevik.sicilly.views.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AppUserDbAccessor> mAppUserDbAccessorProvider;

  public SettingActivity_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    // These null checks run only with Java assertions enabled; otherwise a null provider surfaces
    // as a NullPointerException on its first get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mAppUserDbAccessorProvider != null;
    this.mAppUserDbAccessorProvider = mAppUserDbAccessorProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<EventBus> mBusProvider,
      Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    return new SettingActivity_MembersInjector(mBusProvider, mAppUserDbAccessorProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }

  public static void injectMBus(SettingActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMAppUserDbAccessor(SettingActivity instance, Provider<AppUserDbAccessor> mAppUserDbAccessorProvider) {
    instance.mAppUserDbAccessor = mAppUserDbAccessorProvider.get();
  }
}
