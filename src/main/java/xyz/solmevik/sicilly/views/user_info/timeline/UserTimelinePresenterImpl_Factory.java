/*
 * Builds a user timeline presenter on every get() call. It pulls an event bus, a status API and a
 * favorite API from their providers and passes them to the presenter's constructor. It then runs
 * the members injector on the new object before returning it. The providers are read again on each
 * call, so whether instances are shared depends only on those providers.
 */
package xyz.solmevik.sicilly.views.user_info.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;

public final class UserTimelinePresenterImpl_Factory implements Factory<UserTimelinePresenterImpl> {
  private final MembersInjector<UserTimelinePresenterImpl> userTimelinePresenterImplMembersInjector;
  private final Provider<EventBus> busProvider;
  private final Provider<StatusAPI> statusAPIProvider;
  private final Provider<FavoriteAPI> favoriteServiceProvider;

  public UserTimelinePresenterImpl_Factory(MembersInjector<UserTimelinePresenterImpl> userTimelinePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<StatusAPI> statusAPIProvider, Provider<FavoriteAPI> favoriteServiceProvider) {  
      // These asserts run only with assertions enabled; without them a null argument is stored and
      // fails only when get() first uses it.
      assert userTimelinePresenterImplMembersInjector != null;
    this.userTimelinePresenterImplMembersInjector = userTimelinePresenterImplMembersInjector;
      assert busProvider != null;
    this.busProvider = busProvider;
      assert statusAPIProvider != null;
    this.statusAPIProvider = statusAPIProvider;
      assert favoriteServiceProvider != null;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public UserTimelinePresenterImpl get() {  
    // The provider values are passed in the order of the constructor's parameters. Field injection
    // runs only after construction, so any injected fields are still unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(userTimelinePresenterImplMembersInjector, new UserTimelinePresenterImpl(busProvider.get(), statusAPIProvider.get(), favoriteServiceProvider.get()));  }

  public static Factory<UserTimelinePresenterImpl> create(MembersInjector<UserTimelinePresenterImpl> userTimelinePresenterImplMembersInjector, Provider<EventBus> busProvider, Provider<StatusAPI> statusAPIProvider, Provider<FavoriteAPI> favoriteServiceProvider) {  
    return new UserTimelinePresenterImpl_Factory(userTimelinePresenterImplMembersInjector, busProvider, statusAPIProvider, favoriteServiceProvider);
  }
}
