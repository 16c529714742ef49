/*
 * Dagger factory for StatusAPI that delegates to StatusModule.provideStatusService. Every get()
 * takes a Retrofit from its provider and calls that method. A null return makes checkNotNull
 * throw. Instances come from the static create, and the constructor asserts that the module and
 * the provider are non-null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.StatusAPI;

public final class StatusModule_ProvideStatusServiceFactory
    implements Factory<StatusAPI> {
  private final StatusModule module;
  private final Provider<Retrofit> retrofitProvider;

  public StatusModule_ProvideStatusServiceFactory(
      StatusModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatusAPI get() {
    return Preconditions.checkNotNull(
        module.provideStatusService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusAPI> create(
      StatusModule module, Provider<Retrofit> retrofitProvider) {
    return new StatusModule_ProvideStatusServiceFactory(
        module, retrofitProvider);
  }
}
