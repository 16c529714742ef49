/*
 * A Dagger factory that gives a UserAPI by handing the Retrofit from its provider to
 * UserModule.provideUserService. Each get call asks for Retrofit and calls the module again, and
 * nothing is cached here.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.UserAPI;

public final class UserModule_ProvideUserServiceFactory
    implements Factory<UserAPI> {
  private final UserModule module;
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserServiceFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPI get() {
    // A null from the module fails here with this message rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAPI> create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(
        module, retrofitProvider);
  }
}
