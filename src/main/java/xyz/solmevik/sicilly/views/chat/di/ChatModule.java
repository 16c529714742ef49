package xyz.solmevik.sicilly.views.chat.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.views.chat.ChatPresenterImpl;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;

/**
 * The user on the other side of the chat, from the intent.
 */
@Module
public class ChatModule {

  /**
   * Fixed at construction; every request for User in this graph gets this same object.
   */
  private final User mOtherUser;

  public ChatModule(User otherUser) {
    mOtherUser = otherUser;
  }

  @Provides
  User provideOtherUser() {
    return mOtherUser;
  }

  @Provides
  ChatPresenter provideChatPresenter(ChatPresenterImpl presenter) {
    return presenter;
  }
}
