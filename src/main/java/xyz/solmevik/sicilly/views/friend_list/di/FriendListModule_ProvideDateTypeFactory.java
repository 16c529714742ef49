package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever provideDateType yields; this is the Integer bound for the data type.
 */
public final class FriendListModule_ProvideDateTypeFactory implements Factory<Integer> {
  private final FriendListModule module;

  public FriendListModule_ProvideDateTypeFactory(FriendListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
          module.provideDateType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(FriendListModule module) {  
    return new FriendListModule_ProvideDateTypeFactory(module);
  }
}
