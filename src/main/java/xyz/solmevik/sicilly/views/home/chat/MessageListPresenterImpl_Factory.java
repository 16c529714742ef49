/*
 * Builds MessageListPresenterImpl instances in two stages. First the constructor receives the
 * event bus, message API and account API taken from their providers. Then the members injector
 * fills any injectable fields or methods on the new object. All four collaborators are fixed when
 * the factory is built, through the constructor or create.
 */
package xyz.solmevik.sicilly.views.home.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.network.api.AccountAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;

public final class MessageListPresenterImpl_Factory implements Factory<MessageListPresenterImpl> {
  private final MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<MessageAPI> messageServiceProvider;

  private final Provider<AccountAPI> accountServiceProvider;

  public MessageListPresenterImpl_Factory(
      MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<MessageAPI> messageServiceProvider,
      Provider<AccountAPI> accountServiceProvider) {
    // These asserts check for null only when assertions are enabled.
    assert messageListPresenterImplMembersInjector != null;
    this.messageListPresenterImplMembersInjector = messageListPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert messageServiceProvider != null;
    this.messageServiceProvider = messageServiceProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public MessageListPresenterImpl get() {
    // Every call creates a fresh presenter and pulls a value from each provider. Member injection
    // runs after construction, so injected members are not yet set while the constructor executes.
    return MembersInjectors.injectMembers(
        messageListPresenterImplMembersInjector,
        new MessageListPresenterImpl(
            busProvider.get(), messageServiceProvider.get(), accountServiceProvider.get()));
  }

  public static Factory<MessageListPresenterImpl> create(
      MembersInjector<MessageListPresenterImpl> messageListPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<MessageAPI> messageServiceProvider,
      Provider<AccountAPI> accountServiceProvider) {
    return new MessageListPresenterImpl_Factory(
        messageListPresenterImplMembersInjector,
        busProvider,
        messageServiceProvider,
        accountServiceProvider);
  }
}
