/*
 * Sets a FriendshipActivity's mBus field from an EventBus provider, calling get on each injection;
 * the component gives it the same bus provider as the fragment injector.
 */
package xyz.solmevik.sicilly.views.friendship;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendshipActivity_MembersInjector implements MembersInjector<FriendshipActivity> {
  private final Provider<EventBus> mBusProvider;

  public FriendshipActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FriendshipActivity> create(Provider<EventBus> mBusProvider) {
    return new FriendshipActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FriendshipActivity instance) {
    // Null is refused with an explicit message before any provider call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null guard, so a null instance fails with a
   * plain NullPointerException on the field write.
   */
  public static void injectMBus(FriendshipActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
