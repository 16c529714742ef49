/*
 * Dagger members injector for MessageManager: it holds a MessageAPI provider and, on each
 * injectMembers call, sets the instance's mMessageService field from that provider's get. The
 * static create builds one from a provider, and injectMMessageService sets the same field from
 * whatever provider is passed.
 */
package xyz.solmevik.sicilly.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.MessageAPI;

@SuppressWarnings("unchecked")
public final class MessageManager_MembersInjector implements MembersInjector<MessageManager> {
  private final Provider<MessageAPI> mMessageServiceProvider;

  public MessageManager_MembersInjector(Provider<MessageAPI> mMessageServiceProvider) {  
    assert mMessageServiceProvider != null;
    this.mMessageServiceProvider = mMessageServiceProvider;
  }

  public static MembersInjector<MessageManager> create(
      Provider<MessageAPI> mMessageServiceProvider) {  
    return new MessageManager_MembersInjector(mMessageServiceProvider);
  }

  @Override
  public void injectMembers(MessageManager instance) {  
    // A null instance is rejected here with a message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageService = mMessageServiceProvider.get();
  }

  public static void injectMMessageService(
      MessageManager instance, Provider<MessageAPI> mMessageServiceProvider) {  
    // Unlike injectMembers, this has no null check, so a null instance throws NullPointerException
    // at the field write.
    instance.mMessageService = mMessageServiceProvider.get();
  }
}
