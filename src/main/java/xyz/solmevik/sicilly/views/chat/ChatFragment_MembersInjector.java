/*
 * Fills the ChatFragment's other-user and event bus fields from two providers, either together
 * through injectMembers or one at a time through the static helpers. Each provider's get runs at
 * injection time, so the fragment holds whatever instances the providers return at that moment.
 */
package xyz.solmevik.sicilly.views.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.models.User;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<User> mOtherUserProvider;

  private final Provider<EventBus> mBusProvider;

  public ChatFragment_MembersInjector(
      Provider<User> mOtherUserProvider, Provider<EventBus> mBusProvider) {
    assert mOtherUserProvider != null;
    this.mOtherUserProvider = mOtherUserProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<User> mOtherUserProvider, Provider<EventBus> mBusProvider) {
    return new ChatFragment_MembersInjector(mOtherUserProvider, mBusProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The other-user field is set before the bus, so if the first provider throws, the bus field
    // is left unset.
    instance.mOtherUser = mOtherUserProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMOtherUser(
      ChatFragment instance, Provider<User> mOtherUserProvider) {
    instance.mOtherUser = mOtherUserProvider.get();
  }

  public static void injectMBus(ChatFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
