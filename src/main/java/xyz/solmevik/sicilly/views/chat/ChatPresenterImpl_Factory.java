/*
 * Builds a new ChatPresenterImpl on each get call from a message API, a friendship API and the
 * other user, then passes it through a members injector before returning it. The factory holds
 * only providers, so each presenter receives whatever those providers yield at that moment. Java
 * evaluates the constructor arguments left to right, and a provider that throws aborts the build
 * before any injection happens.
 */
package xyz.solmevik.sicilly.views.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;

public final class ChatPresenterImpl_Factory implements Factory<ChatPresenterImpl> {
  private final MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector;

  private final Provider<MessageAPI> messageServiceProvider;

  private final Provider<FriendshipAPI> friendshipServiceProvider;

  private final Provider<User> otherUserProvider;

  public ChatPresenterImpl_Factory(
      MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector,
      Provider<MessageAPI> messageServiceProvider,
      Provider<FriendshipAPI> friendshipServiceProvider,
      Provider<User> otherUserProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get.
    assert chatPresenterImplMembersInjector != null;
    this.chatPresenterImplMembersInjector = chatPresenterImplMembersInjector;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
    assert friendshipServiceProvider != null;
    this.friendshipServiceProvider = friendshipServiceProvider;
    assert otherUserProvider != null;
    this.otherUserProvider = otherUserProvider;
  }

  @Override
  public ChatPresenterImpl get() {
    // Injection runs after the constructor returns, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        chatPresenterImplMembersInjector,
        new ChatPresenterImpl(
            messageServiceProvider.get(),
            friendshipServiceProvider.get(),
            otherUserProvider.get()));
  }

  public static Factory<ChatPresenterImpl> create(
      MembersInjector<ChatPresenterImpl> chatPresenterImplMembersInjector,
      Provider<MessageAPI> messageServiceProvider,
      Provider<FriendshipAPI> friendshipServiceProvider,
      Provider<User> otherUserProvider) {
    return new ChatPresenterImpl_Factory(
        chatPresenterImplMembersInjector,
        messageServiceProvider,
        friendshipServiceProvider,
        otherUserProvider);
  }
}
