/*
 * Fills the event bus field of a user timeline fragment from a provider. injectMembers rejects a
 * null fragment with NullPointerException, while the static injectMBus sets the field without that
 * check; each call asks the provider for the bus again.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserTimelineFragment_MembersInjector implements MembersInjector<UserTimelineFragment> {
  private final Provider<EventBus> mBusProvider;

  public UserTimelineFragment_MembersInjector(Provider<EventBus> mBusProvider) {  
      // This check runs only when Java assertions are enabled, so otherwise a null provider shows
      // up later, at get().
      assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<UserTimelineFragment> create(Provider<EventBus> mBusProvider) {  
      return new UserTimelineFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(UserTimelineFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(UserTimelineFragment instance, Provider<EventBus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }
}
