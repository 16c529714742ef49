/*
 * Dagger factory for UserPhotoPresenterImpl. Each get call takes a UserAPI from its provider,
 * builds a new presenter with it and runs the members injector on it, so callers never share an
 * instance through this factory.
 */
package xyz.solmevik.sicilly.views.user_info.photo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.UserAPI;

/**
 * Builds UserPhotoPresenterImpl by constructor injection, then applies member injection.
 */
public final class UserPhotoPresenterImpl_Factory implements Factory<UserPhotoPresenterImpl> {
  private final MembersInjector<UserPhotoPresenterImpl> userPhotoPresenterImplMembersInjector;

  /**
   * Queried once per get, so the API instance each presenter receives follows the provider's own
   * binding.
   */
  private final Provider<UserAPI> userServiceProvider;

  public UserPhotoPresenterImpl_Factory(
      MembersInjector<UserPhotoPresenterImpl> userPhotoPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider) {
    assert userPhotoPresenterImplMembersInjector != null;
    this.userPhotoPresenterImplMembersInjector = userPhotoPresenterImplMembersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserPhotoPresenterImpl get() {
    // Constructor gets a UserAPI first; member injection runs on the finished object, so fields
    // are unset inside the constructor.
    return MembersInjectors.injectMembers(
        userPhotoPresenterImplMembersInjector,
        new UserPhotoPresenterImpl(userServiceProvider.get()));
  }

  /**
   * Static entry point matching the constructor; both arguments must be non-null, which the
   * asserts check only when assertions are enabled.
   */
  public static Factory<UserPhotoPresenterImpl> create(
      MembersInjector<UserPhotoPresenterImpl> userPhotoPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider) {
    return new UserPhotoPresenterImpl_Factory(
        userPhotoPresenterImplMembersInjector, userServiceProvider);
  }
}
