/*
 * Dagger factory around SimpleModule.provideSimpleService. Each get() asks the provider for
 * Retrofit and calls the module method with it. A null result makes checkNotNull throw. The static
 * create builds the factory, and the constructor asserts that both the module and the Retrofit
 * provider are non-null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.SimpleAPI;

public final class SimpleModule_ProvideSimpleServiceFactory
    implements Factory<SimpleAPI> {
  private final SimpleModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SimpleModule_ProvideSimpleServiceFactory(
      SimpleModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimpleAPI get() {
    return Preconditions.checkNotNull(
        module.provideSimpleService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleAPI> create(
      SimpleModule module, Provider<Retrofit> retrofitProvider) {
    return new SimpleModule_ProvideSimpleServiceFactory(
        module, retrofitProvider);
  }
}
