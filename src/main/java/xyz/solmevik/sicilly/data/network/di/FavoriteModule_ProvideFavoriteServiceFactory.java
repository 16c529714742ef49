/*
 * Factory for FavoriteAPI built on FavoriteModule.provideFavoriteService. Every get() fetches a
 * Retrofit from its provider and runs the module method again. It throws through checkNotNull if
 * that method returns null. The static create wraps a module and provider, and the constructor
 * asserts that both are non-null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;

public final class FavoriteModule_ProvideFavoriteServiceFactory
    implements Factory<FavoriteAPI> {
  private final FavoriteModule module;
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteModule_ProvideFavoriteServiceFactory(
      FavoriteModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteAPI get() {
    return Preconditions.checkNotNull(
        module.provideFavoriteService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteAPI> create(
      FavoriteModule module, Provider<Retrofit> retrofitProvider) {
    return new FavoriteModule_ProvideFavoriteServiceFactory(
        module, retrofitProvider);
  }
}
