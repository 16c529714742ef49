/*
 * Supplies the ChatPresenter interface by taking a ChatPresenterImpl from its provider and passing
 * it to the module's provideChatPresenter. The presenter that callers see is therefore whatever
 * that module method returns.
 */
package xyz.solmevik.sicilly.views.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.chat.ChatPresenterImpl;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;

public final class ChatModule_ProvideChatPresenterFactory implements Factory<ChatPresenter> {
  private final ChatModule module;

  private final Provider<ChatPresenterImpl> presenterProvider;

  public ChatModule_ProvideChatPresenterFactory(
      ChatModule module, Provider<ChatPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatPresenter get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(
        module.provideChatPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatPresenter> create(
      ChatModule module, Provider<ChatPresenterImpl> presenterProvider) {
    return new ChatModule_ProvideChatPresenterFactory(module, presenterProvider);
  }
}
