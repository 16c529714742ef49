/*
 * Wraps one FriendListModule as a Factory of the user id String, calling provideUserId on every
 * get() with no caching.
 */
package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListModule_ProvideUserIdFactory implements Factory<String> {
  private final FriendListModule module;

  public FriendListModule_ProvideUserIdFactory(FriendListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // Null is rejected here, so consumers can rely on a non-null id.
    return Preconditions.checkNotNull(
          module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(FriendListModule module) {  
    return new FriendListModule_ProvideUserIdFactory(module);
  }
}
