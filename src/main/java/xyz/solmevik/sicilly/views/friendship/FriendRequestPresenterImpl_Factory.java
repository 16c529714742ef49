/*
 * Builds a FriendRequestPresenterImpl on demand. Each get pulls a FriendshipAPI from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. Nothing is cached, so every call yields a separate presenter.
 */
package xyz.solmevik.sicilly.views.friendship;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;

public final class FriendRequestPresenterImpl_Factory implements Factory<FriendRequestPresenterImpl> {
  private final MembersInjector<FriendRequestPresenterImpl> friendRequestPresenterImplMembersInjector;
  private final Provider<FriendshipAPI> friendshipServiceProvider;

  public FriendRequestPresenterImpl_Factory(
      MembersInjector<FriendRequestPresenterImpl> friendRequestPresenterImplMembersInjector, Provider<FriendshipAPI> friendshipServiceProvider) {
    // Both checks are assertions and run only when they are enabled.
    assert friendRequestPresenterImplMembersInjector != null;
    this.friendRequestPresenterImplMembersInjector = friendRequestPresenterImplMembersInjector;
    assert friendshipServiceProvider != null;
    this.friendshipServiceProvider = friendshipServiceProvider;
  }

  @Override
  public FriendRequestPresenterImpl get() {
    // MembersInjectors.injectMembers returns the instance it was given; with the no-op injector
    // the component passes in, this is just the newly constructed presenter.
    return MembersInjectors.injectMembers(friendRequestPresenterImplMembersInjector, new FriendRequestPresenterImpl(friendshipServiceProvider.get()));
  }

  public static Factory<FriendRequestPresenterImpl> create(
      MembersInjector<FriendRequestPresenterImpl> friendRequestPresenterImplMembersInjector, Provider<FriendshipAPI> friendshipServiceProvider) {
    return new FriendRequestPresenterImpl_Factory(friendRequestPresenterImplMembersInjector, friendshipServiceProvider);
  }
}
