/*
 * Dagger member injector that sets UserPhotoFragment's mBus from an EventBus provider.
 * injectMembers rejects a null fragment, while the static injectMBus does the same assignment
 * without that check.
 */
package xyz.solmevik.sicilly.views.user_info.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills UserPhotoFragment's mBus field from the provider; the fragment must not be null.
 */
public final class UserPhotoFragment_MembersInjector implements MembersInjector<UserPhotoFragment> {
  private final Provider<EventBus> mBusProvider;

  public UserPhotoFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UserPhotoFragment> create(Provider<EventBus> mBusProvider) {
    return new UserPhotoFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(UserPhotoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether fragments share one bus depends on how the
    // provider is bound.
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(UserPhotoFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
