/*
 * Wraps one FriendListModule so its provideDataType method can serve as a Factory; the module is
 * fixed at construction and is asked again on every get().
 */
package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever provideDataType yields; this is the Integer bound for the data type.
 */
public final class FriendListModule_ProvideDataTypeFactory implements Factory<Integer> {
  private final FriendListModule module;

  public FriendListModule_ProvideDataTypeFactory(FriendListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    // A null from the module throws a NullPointerException with this message rather than reaching
    // an injected field.
    return Preconditions.checkNotNull(
          module.provideDataType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(FriendListModule module) {  
    return new FriendListModule_ProvideDataTypeFactory(module);
  }
}
