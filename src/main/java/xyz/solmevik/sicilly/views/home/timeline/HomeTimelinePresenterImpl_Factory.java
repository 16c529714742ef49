/*
 * Dagger factory for the home timeline presenter. It holds one provider per constructor argument
 * plus a members injector. Each get resolves all three providers in the constructor's order,
 * builds the object and then runs member injection on it. Because no instance is cached here,
 * repeated get calls return distinct presenters.
 */
package xyz.solmevik.sicilly.views.home.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;

/**
 * Builds a HomeTimelinePresenterImpl per get call: constructor arguments first, then member
 * injection on the new object.
 */
public final class HomeTimelinePresenterImpl_Factory implements Factory<HomeTimelinePresenterImpl> {
  /**
   * Runs on the object only after the constructor has returned, so constructor arguments are
   * already in place when it runs.
   */
  private final MembersInjector<HomeTimelinePresenterImpl> homeTimelinePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<StatusAPI> statusServiceProvider;

  private final Provider<FavoriteAPI> favoriteServiceProvider;

  public HomeTimelinePresenterImpl_Factory(
      MembersInjector<HomeTimelinePresenterImpl> homeTimelinePresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider,
      Provider<FavoriteAPI> favoriteServiceProvider,
      Provider<EventBus> busProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later, at get.
    assert homeTimelinePresenterImplMembersInjector != null;
    this.homeTimelinePresenterImplMembersInjector = homeTimelinePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert statusServiceProvider != null;
    this.statusServiceProvider = statusServiceProvider;
    assert favoriteServiceProvider != null;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public HomeTimelinePresenterImpl get() {
    // Arguments are passed in constructor order (status, favorite, bus), which differs from the
    // order the fields are assigned; keep them matched to the constructor signature.
    return MembersInjectors.injectMembers(
        homeTimelinePresenterImplMembersInjector,
        new HomeTimelinePresenterImpl(
            statusServiceProvider.get(), favoriteServiceProvider.get(), busProvider.get()));
  }

  /**
   * Static entry used by components; it only wraps the constructor and adds no caching.
   */
  public static Factory<HomeTimelinePresenterImpl> create(
      MembersInjector<HomeTimelinePresenterImpl> homeTimelinePresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider,
      Provider<FavoriteAPI> favoriteServiceProvider,
      Provider<EventBus> busProvider) {
    return new HomeTimelinePresenterImpl_Factory(
        homeTimelinePresenterImplMembersInjector,
        statusServiceProvider,
        favoriteServiceProvider,
        busProvider);
  }
}
