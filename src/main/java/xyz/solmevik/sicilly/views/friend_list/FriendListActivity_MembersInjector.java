/*
 * Sets the EventBus field of a FriendListActivity from a Provider given at creation. injectMembers
 * rejects a null activity before assigning; injectMBus assigns the same field with no null check.
 */
package xyz.solmevik.sicilly.views.friend_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendListActivity_MembersInjector implements MembersInjector<FriendListActivity> {
  private final Provider<EventBus> mBusProvider;

  public FriendListActivity_MembersInjector(Provider<EventBus> mBusProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FriendListActivity> create(Provider<EventBus> mBusProvider) {  
      return new FriendListActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FriendListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one bus depends on the
    // provider.
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(FriendListActivity instance, Provider<EventBus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }


}
