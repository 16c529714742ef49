/*
 * Injects the event bus into a MessageFragment, reading the provider kept from construction or
 * create once per injectMembers call. The static injectMBus reads a provider passed in on each
 * call instead. A null fragment is rejected with a NullPointerException before the provider is
 * touched.
 */
package xyz.solmevik.sicilly.views.home.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<EventBus> mBusProvider;

  public MessageFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<EventBus> mBusProvider) {
    return new MessageFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(MessageFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
