/*
 * Dagger factory around AccountModule.provideAccountService. Each get() takes a Retrofit from the
 * provider and hands it to the module method. A null result makes checkNotNull throw. The static
 * create builds the factory from a module and a Retrofit provider. The constructor asserts that
 * both of these are non-null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.AccountAPI;

public final class AccountModule_ProvideAccountServiceFactory
    implements Factory<AccountAPI> {
  private final AccountModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountServiceFactory(
      AccountModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    return Preconditions.checkNotNull(
        module.provideAccountService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountAPI> create(
      AccountModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountServiceFactory(
        module, retrofitProvider);
  }
}
