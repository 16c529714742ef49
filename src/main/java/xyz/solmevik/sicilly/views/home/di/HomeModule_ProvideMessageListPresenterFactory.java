/*
 * Supplies a MessageListPresenter by asking a provider for the implementation and passing it
 * through HomeModule.provideMessageListPresenter. create() and the constructor only store their
 * two arguments; the work happens on each get(), and a null from the module method ends in a
 * NullPointerException with a message.
 */
package xyz.solmevik.sicilly.views.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.home.chat.MessageListPresenterImpl;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;

public final class HomeModule_ProvideMessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final HomeModule module;
  private final Provider<MessageListPresenterImpl> presenterProvider;

  public HomeModule_ProvideMessageListPresenterFactory(
      HomeModule module, Provider<MessageListPresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageListPresenter get() {
    // The implementation is fetched first, so a failure in its provider shows up before the module
    // method runs.
    return Preconditions.checkNotNull(
        module.provideMessageListPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListPresenter> create(
      HomeModule module, Provider<MessageListPresenterImpl> presenterProvider) {
    return new HomeModule_ProvideMessageListPresenterFactory(module, presenterProvider);
  }
}
