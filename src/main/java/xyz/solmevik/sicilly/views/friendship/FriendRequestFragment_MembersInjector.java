/*
 * Supplies an EventBus to a FriendRequestFragment's mBus field by calling the provider's get on
 * every injection. A component builds it through create and calls injectMembers once the fragment
 * exists.
 */
package xyz.solmevik.sicilly.views.friendship;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendRequestFragment_MembersInjector implements MembersInjector<FriendRequestFragment> {
  private final Provider<EventBus> mBusProvider;

  public FriendRequestFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    // This check is an assertion and runs only when assertions are enabled, so a null provider is
    // otherwise accepted and fails at the first get.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FriendRequestFragment> create(Provider<EventBus> mBusProvider) {
    return new FriendRequestFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FriendRequestFragment instance) {
    // Rejecting null first gives a clear message instead of a bare failure on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(FriendRequestFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
