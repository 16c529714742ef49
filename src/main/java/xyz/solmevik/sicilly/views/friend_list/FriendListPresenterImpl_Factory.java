/*
 * Builds FriendListPresenterImpl objects for the dependency graph. get() pulls a UserAPI, an
 * Integer data type and a String user id from their providers and passes them to the constructor.
 * It then hands the new presenter to the members injector for any field injection before returning
 * it. Each get() call makes a new presenter.
 */
package xyz.solmevik.sicilly.views.friend_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.UserAPI;

public final class FriendListPresenterImpl_Factory implements Factory<FriendListPresenterImpl> {
  private final MembersInjector<FriendListPresenterImpl> friendListPresenterImplMembersInjector;

  private final Provider<UserAPI> userServiceProvider;

  private final Provider<Integer> data_typeProvider;

  private final Provider<String> userIdProvider;

  /**
   * Asserts are checked only when assertions are enabled; otherwise a null argument shows up later
   * as a failure in get().
   */
  public FriendListPresenterImpl_Factory(MembersInjector<FriendListPresenterImpl> friendListPresenterImplMembersInjector, Provider<UserAPI> userServiceProvider, Provider<Integer> data_typeProvider, Provider<String> userIdProvider) {  
    assert friendListPresenterImplMembersInjector != null;
    this.friendListPresenterImplMembersInjector = friendListPresenterImplMembersInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert data_typeProvider != null;
    this.data_typeProvider = data_typeProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public FriendListPresenterImpl get() {  
    // Constructor arguments come first and field injection second, so injected fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(friendListPresenterImplMembersInjector, new FriendListPresenterImpl(userServiceProvider.get(), data_typeProvider.get(), userIdProvider.get()));
  }

  public static Factory<FriendListPresenterImpl> create(MembersInjector<FriendListPresenterImpl> friendListPresenterImplMembersInjector, Provider<UserAPI> userServiceProvider, Provider<Integer> data_typeProvider, Provider<String> userIdProvider) {  
      return new FriendListPresenterImpl_Factory(friendListPresenterImplMembersInjector, userServiceProvider, data_typeProvider, userIdProvider);
  }
}
