/*
 * Creates TimelinePresenterImpl instances. get pulls a user id, data type, StatusAPI and
 * FavoriteAPI from providers, builds the presenter with them, and then runs the members injector
 * on the result. No instance is kept, so every get returns a new presenter.
 */
package xyz.solmevik.sicilly.views.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;

public final class TimelinePresenterImpl_Factory implements Factory<TimelinePresenterImpl> {
  private final MembersInjector<TimelinePresenterImpl> timelinePresenterImplMembersInjector;
  private final Provider<String> userIdProvider;
  private final Provider<Integer> dataTypeProvider;
  private final Provider<StatusAPI> statusServiceProvider;
  private final Provider<FavoriteAPI> favoriteServiceProvider;

  public TimelinePresenterImpl_Factory(
      MembersInjector<TimelinePresenterImpl> timelinePresenterImplMembersInjector,
      Provider<String> userIdProvider,
      Provider<Integer> dataTypeProvider,
      Provider<StatusAPI> statusServiceProvider,
      Provider<FavoriteAPI> favoriteServiceProvider) {  
    // Checked only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException in get.
    assert timelinePresenterImplMembersInjector != null;
    this.timelinePresenterImplMembersInjector = timelinePresenterImplMembersInjector;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert dataTypeProvider != null;
    this.dataTypeProvider = dataTypeProvider;
    assert statusServiceProvider != null;
    this.statusServiceProvider = statusServiceProvider;
    assert favoriteServiceProvider != null;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public TimelinePresenterImpl get() {  
    // Constructor arguments are fetched in parameter order: user id, data type, StatusAPI,
    // FavoriteAPI. Field injection runs only after construction succeeds.
    return MembersInjectors.injectMembers(
        timelinePresenterImplMembersInjector,
        new TimelinePresenterImpl(
            userIdProvider.get(),
            dataTypeProvider.get(),
            statusServiceProvider.get(),
            favoriteServiceProvider.get()));
  }

  /**
   * Static entry point used when wiring the graph; it only forwards to the constructor, so the
   * same assertions apply.
   */
  public static Factory<TimelinePresenterImpl> create(
      MembersInjector<TimelinePresenterImpl> timelinePresenterImplMembersInjector,
      Provider<String> userIdProvider,
      Provider<Integer> dataTypeProvider,
      Provider<StatusAPI> statusServiceProvider,
      Provider<FavoriteAPI> favoriteServiceProvider) {  
    return new TimelinePresenterImpl_Factory(
        timelinePresenterImplMembersInjector,
        userIdProvider,
        dataTypeProvider,
        statusServiceProvider,
        favoriteServiceProvider);
  }
}
