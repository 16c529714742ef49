package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.data.network.di.UserModule_ProvideUserServiceFactory;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity_MembersInjector;
import xyz.solmevik.sicilly.views.friend_list.FriendListFragment;
import xyz.solmevik.sicilly.views.friend_list.FriendListFragment_MembersInjector;
import xyz.solmevik.sicilly.views.friend_list.FriendListPresenterImpl;
import xyz.solmevik.sicilly.views.friend_list.FriendListPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.friend_list.mvp.FriendListMVP;

/**
 * Wires the friend list from an AppComponent, a FriendListModule that says whose list and which,
 * and the UserModule.
 */
public final class DaggerFriendListComponent implements FriendListComponent {
  private Provider<EventBus> getBusProvider;
  private MembersInjector<FriendListActivity> friendListActivityMembersInjector;
  private Provider<Integer> provideViewTypeProvider;
  private Provider<Integer> provideDataTypeProvider;
  private Provider<String> provideUserIdProvider;
  private MembersInjector<FriendListFragment> friendListFragmentMembersInjector;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<UserAPI> provideUserServiceProvider;
  private Provider<FriendListPresenterImpl> friendListPresenterImplProvider;
  private Provider<FriendListMVP.Presenter> providePresenterProvider;

  private DaggerFriendListComponent(Builder builder) {
    // assert runs only with assertions enabled; build has already refused a missing module or
    // AppComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is made from providers created above it, so every field must
   * be set before it is passed on.
   */
  private void initialize(final Builder builder) {
    // Asks the AppComponent on every get. A null bus fails here with a NullPointerException rather
    // than later, in the activity.
    this.getBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.friendListActivityMembersInjector =
        FriendListActivity_MembersInjector.create(getBusProvider);
    // The three factories read the module given to the builder. Its fields are final, so user id,
    // data type and view type stay fixed for this component's life.
    this.provideViewTypeProvider =
        FriendListModule_ProvideViewTypeFactory.create(builder.friendListModule);
    this.provideDataTypeProvider =
        FriendListModule_ProvideDataTypeFactory.create(builder.friendListModule);
    this.provideUserIdProvider =
        FriendListModule_ProvideUserIdFactory.create(builder.friendListModule);
    // The fragment receives the bus and all three module values, while the activity receives only
    // the bus.
    this.friendListFragmentMembersInjector =
        FriendListFragment_MembersInjector.create(
            getBusProvider, provideViewTypeProvider, provideDataTypeProvider,
            provideUserIdProvider);
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideUserServiceProvider =
        UserModule_ProvideUserServiceFactory.create(builder.userModule, getRetrofitProvider);
    // noOp because the presenter gets everything through its constructor and has no injected
    // fields.
    this.friendListPresenterImplProvider =
        FriendListPresenterImpl_Factory.create(
            MembersInjectors.<FriendListPresenterImpl>noOp(),
            provideUserServiceProvider,
            provideDataTypeProvider,
            provideUserIdProvider);
    // Not scoped: every presenter() call builds a new FriendListPresenterImpl and passes it
    // through the module.
    this.providePresenterProvider = new Factory<FriendListMVP.Presenter>() {
      @Override
      public FriendListMVP.Presenter get() {
        return Preconditions.checkNotNull(
            builder.friendListModule.providePresenter(friendListPresenterImplProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    };
  }

  @Override
  public void inject(FriendListActivity activity) {
    friendListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FriendListFragment fragment) {
    friendListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public FriendListMVP.Presenter presenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private FriendListModule friendListModule;
    private UserModule userModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * UserModule has a default and may be left out. The list module and the AppComponent must be
     * given, or build throws IllegalStateException.
     */
    public FriendListComponent build() {
      if (friendListModule == null) {
        throw new IllegalStateException(FriendListModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendListComponent(this);
    }

    public Builder friendListModule(FriendListModule friendListModule) {
      // Each setter rejects null at once, so build's null checks catch only setters that were
      // never called.
      this.friendListModule = Preconditions.checkNotNull(friendListModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
