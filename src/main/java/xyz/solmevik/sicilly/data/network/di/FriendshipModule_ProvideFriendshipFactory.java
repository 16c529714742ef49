/*
 * Wraps FriendshipModule.provideFriendship as a Dagger Factory. A call to get() pulls Retrofit
 * from the provider and passes it to that method. A null service is rejected by checkNotNull with
 * an exception. The static create and the constructor take the module and the provider, and the
 * constructor asserts that neither is null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;

public final class FriendshipModule_ProvideFriendshipFactory
    implements Factory<FriendshipAPI> {
  private final FriendshipModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FriendshipModule_ProvideFriendshipFactory(
      FriendshipModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendshipAPI get() {
    return Preconditions.checkNotNull(
        module.provideFriendship(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendshipAPI> create(
      FriendshipModule module, Provider<Retrofit> retrofitProvider) {
    return new FriendshipModule_ProvideFriendshipFactory(
        module, retrofitProvider);
  }
}
