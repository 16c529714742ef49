/*
 * Wires the chat screen's object graph: the Builder collects an AppComponent and three modules,
 * initialize turns them into a chain of providers, and the component methods either inject fields
 * or obtain a presenter through that chain. The event bus and Retrofit come from the AppComponent.
 * Retrofit feeds the message and friendship APIs, which together with the other user build the
 * presenter. Each chatPresenter call constructs a new ChatPresenterImpl before handing it to the
 * module.
 */
package xyz.solmevik.sicilly.views.chat.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.models.User;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule_ProvideFriendshipFactory;
import xyz.solmevik.sicilly.data.network.di.MessageModule;
import xyz.solmevik.sicilly.data.network.di.MessageModule_ProvideMessageServiceFactory;
import xyz.solmevik.sicilly.views.chat.ChatActivity;
import xyz.solmevik.sicilly.views.chat.ChatActivity_MembersInjector;
import xyz.solmevik.sicilly.views.chat.ChatFragment;
import xyz.solmevik.sicilly.views.chat.ChatFragment_MembersInjector;
import xyz.solmevik.sicilly.views.chat.ChatPresenterImpl;
import xyz.solmevik.sicilly.views.chat.ChatPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.chat.mvp.ChatPresenter;

public final class DaggerChatComponent implements ChatComponent {
  /**
   * The anonymous factory calls the AppComponent only when get runs, not during setup, so a null
   * bus surfaces at injection time.
   */
  private Provider<EventBus> getBusProvider;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private Provider<User> provideOtherUserProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<MessageAPI> provideMessageServiceProvider;

  private Provider<FriendshipAPI> provideFriendshipProvider;

  private Provider<ChatPresenterImpl> chatPresenterImplProvider;

  private Provider<ChatPresenter> provideChatPresenterProvider;

  private DaggerChatComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created after the providers passed to it, because create
   * stores the references it is given, and a provider that is still null at that point would stay
   * null inside it.
   */
  private void initialize(final Builder builder) {

    this.getBusProvider =
        new Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(getBusProvider);

    // The same other-user provider feeds both the fragment injector and the presenter factory, but
    // it does not cache, so each of them triggers its own call to the module.
    this.provideOtherUserProvider = ChatModule_ProvideOtherUserFactory.create(builder.chatModule);

    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(provideOtherUserProvider, getBusProvider);

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideMessageServiceProvider =
        MessageModule_ProvideMessageServiceFactory.create(builder.messageModule, getRetrofitProvider);

    this.provideFriendshipProvider =
        FriendshipModule_ProvideFriendshipFactory.create(
            builder.friendshipModule, getRetrofitProvider);

    // A no-op members injector is passed, so the presenter gets no field injection beyond its
    // constructor arguments.
    this.chatPresenterImplProvider =
        ChatPresenterImpl_Factory.create(
            MembersInjectors.<ChatPresenterImpl>noOp(),
            provideMessageServiceProvider,
            provideFriendshipProvider,
            provideOtherUserProvider);

    this.provideChatPresenterProvider =
        ChatModule_ProvideChatPresenterFactory.create(builder.chatModule, chatPresenterImplProvider);
  }

  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatFragment fragment) {
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public ChatPresenter chatPresenter() {
    return provideChatPresenterProvider.get();
  }

  /**
   * Collects the component's inputs; each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private MessageModule messageModule;

    private ChatModule chatModule;

    private FriendshipModule friendshipModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ChatModule and AppComponent must be supplied, or build throws an IllegalStateException
     * naming the missing class. If both are missing, the ChatModule check runs first, so its name
     * is the one reported. The message and friendship modules default to new instances made with
     * their no-argument constructors.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (friendshipModule == null) {
        this.friendshipModule = new FriendshipModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder friendshipModule(FriendshipModule friendshipModule) {
      this.friendshipModule = Preconditions.checkNotNull(friendshipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
