/*
 * Obtains the chat's other user by calling the module's provideOtherUser on each get and rejects a
 * null result with a NullPointerException; nothing is cached here, so each call reaches the module
 * again.
 */
package xyz.solmevik.sicilly.views.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xyz.solmevik.sicilly.data.models.User;

public final class ChatModule_ProvideOtherUserFactory implements Factory<User> {
  private final ChatModule module;

  public ChatModule_ProvideOtherUserFactory(ChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        module.provideOtherUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(ChatModule module) {
    return new ChatModule_ProvideOtherUserFactory(module);
  }
}
