/*
 * Wraps one FriendListModule as a Factory of the view type Integer, calling provideViewType anew
 * on each get().
 */
package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListModule_ProvideViewTypeFactory implements Factory<Integer> {
  private final FriendListModule module;

  public FriendListModule_ProvideViewTypeFactory(FriendListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // A null result throws a NullPointerException naming the @Provides rule instead of being
    // returned.
    return Preconditions.checkNotNull(
          module.provideViewType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(FriendListModule module) {  
    return new FriendListModule_ProvideViewTypeFactory(module);
  }
}
