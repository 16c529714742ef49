/*
 * Sets the ChatActivity's event bus field from a provider, either through the MembersInjector
 * interface or through the static helper; each call asks the provider again, so which instance the
 * activity receives depends on that provider.
 */
package xyz.solmevik.sicilly.views.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<EventBus> mBusProvider;

  public ChatActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<EventBus> mBusProvider) {
    return new ChatActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectMBus(ChatActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
