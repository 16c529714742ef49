/*
 * Declares the chat screen's dependency graph: it draws on an AppComponent and three modules,
 * exposes the chat presenter, and fills fields of the ChatActivity and ChatFragment passed to its
 * inject methods.
 */
package xyz.solmevik.sicilly.views.chat.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule;
import xyz.solmevik.sicilly.data.network.di.MessageModule;
import xyz.solmevik.sicilly.views.chat.ChatActivity;
import xyz.solmevik.sicilly.views.chat.ChatFragment;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;

@Component(
  dependencies = AppComponent.class,
  modules = {MessageModule.class, ChatModule.class, FriendshipModule.class}
)
public interface ChatComponent {

  ChatPresenter chatPresenter();

  void inject(ChatActivity activity);

  void inject(ChatFragment fragment);
}
