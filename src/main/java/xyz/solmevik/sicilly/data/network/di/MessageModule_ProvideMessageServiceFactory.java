/*
 * Adapts MessageModule.provideMessageService to Dagger's Factory interface. Each get() obtains
 * Retrofit from the stored provider and calls the module method. If that method returns null,
 * checkNotNull throws instead of returning it. Callers obtain instances through the static create,
 * and the constructor asserts that its module and provider arguments are non-null.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.MessageAPI;

/**
 * Dagger factory named after provideMessageService; renaming that method changes which factory is
 * built.
 */
public final class MessageModule_ProvideMessageServiceFactory
    implements Factory<MessageAPI> {
  private final MessageModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MessageModule_ProvideMessageServiceFactory(
      MessageModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageAPI get() {
    return Preconditions.checkNotNull(
        module.provideMessageService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAPI> create(
      MessageModule module, Provider<Retrofit> retrofitProvider) {
    return new MessageModule_ProvideMessageServiceFactory(
        module, retrofitProvider);
  }
}
