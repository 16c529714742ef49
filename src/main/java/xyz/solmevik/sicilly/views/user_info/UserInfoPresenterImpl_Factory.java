/*
 * Creates UserInfoPresenterImpl instances. Each get() constructs a new presenter from a UserAPI
 * and a FriendshipAPI taken from their providers. It then runs the supplied members injector on
 * that instance before returning it.
 */
package xyz.solmevik.sicilly.views.user_info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.UserAPI;

public final class UserInfoPresenterImpl_Factory implements Factory<UserInfoPresenterImpl> {
  /**
   * Runs after construction, so any field injection it performs happens once the constructor has
   * already received both APIs.
   */
  private final MembersInjector<UserInfoPresenterImpl> userInfoPresenterImplMembersInjector;

  private final Provider<UserAPI> userServiceProvider;

  private final Provider<FriendshipAPI> friendshipAPIProvider;

  public UserInfoPresenterImpl_Factory(
      MembersInjector<UserInfoPresenterImpl> userInfoPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider,
      Provider<FriendshipAPI> friendshipAPIProvider) {
    assert userInfoPresenterImplMembersInjector != null;
    this.userInfoPresenterImplMembersInjector = userInfoPresenterImplMembersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert friendshipAPIProvider != null;
    this.friendshipAPIProvider = friendshipAPIProvider;
  }

  @Override
  public UserInfoPresenterImpl get() {
    // Both providers are called on every get(), UserAPI first, so each presenter may receive
    // whatever new or shared API instances those providers yield.
    return MembersInjectors.injectMembers(
        userInfoPresenterImplMembersInjector,
        new UserInfoPresenterImpl(userServiceProvider.get(), friendshipAPIProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three arguments.
   */
  public static Factory<UserInfoPresenterImpl> create(
      MembersInjector<UserInfoPresenterImpl> userInfoPresenterImplMembersInjector,
      Provider<UserAPI> userServiceProvider,
      Provider<FriendshipAPI> friendshipAPIProvider) {
    return new UserInfoPresenterImpl_Factory(
        userInfoPresenterImplMembersInjector, userServiceProvider, friendshipAPIProvider);
  }
}
