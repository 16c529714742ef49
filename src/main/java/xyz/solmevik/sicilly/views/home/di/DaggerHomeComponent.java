/*
 * Builds the home screen's object graph. It takes the event bus, Retrofit, BriteDatabase and user
 * accessor from an AppComponent, turns Retrofit into API services through the network modules, and
 * wires these into members injectors for the activity, fragments and dialogs and into three
 * presenter providers. The Builder must be given an AppComponent before build(); any module it
 * lacks is made with its no-argument constructor. initialize() creates each provider once, in an
 * order where every provider exists before it is handed to another. inject methods fill fields of
 * an object that already exists, while the presenter methods call get() on a provider each time.
 */
package xyz.solmevik.sicilly.views.home.di;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor_Factory;
import xyz.solmevik.sicilly.data.network.api.AccountAPI;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.MessageAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.data.network.di.AccountModule;
import xyz.solmevik.sicilly.data.network.di.AccountModule_ProvideAccountServiceFactory;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule_ProvideFavoriteServiceFactory;
import xyz.solmevik.sicilly.data.network.di.MessageModule;
import xyz.solmevik.sicilly.data.network.di.MessageModule_ProvideMessageServiceFactory;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule_ProvideStatusServiceFactory;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.data.network.di.UserModule_ProvideUserServiceFactory;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.home.IndexActivity_MembersInjector;
import xyz.solmevik.sicilly.views.home.chat.MessageListFragment;
import xyz.solmevik.sicilly.views.home.chat.MessageListFragment_MembersInjector;
import xyz.solmevik.sicilly.views.home.chat.MessageListPresenterImpl;
import xyz.solmevik.sicilly.views.home.chat.MessageListPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;
import xyz.solmevik.sicilly.views.home.profile.ProfileFragment;
import xyz.solmevik.sicilly.views.home.profile.ProfileFragment_MembersInjector;
import xyz.solmevik.sicilly.views.home.profile.ProfilePresenterImpl;
import xyz.solmevik.sicilly.views.home.profile.ProfilePresenterImpl_Factory;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelineFragment;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelineFragment_MembersInjector;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelinePresenterImpl_Factory;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;
import xyz.solmevik.sicilly.views.login.LoginDialogFragment;
import xyz.solmevik.sicilly.views.login.LoginDialogFragment_MembersInjector;
import xyz.solmevik.sicilly.views.login.SwitchAccountDialog;
import xyz.solmevik.sicilly.views.login.SwitchAccountDialog_MembersInjector;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Providers hand out a dependency on get(); members injectors set the injected fields of an
   * object passed in. All of these are assigned once in initialize() and not changed after.
   */
  private Provider<EventBus> getBusProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<BriteDatabase> getBriteDatabaseProvider;
  private Provider<FeedbackDbAccessor> feedbackDbAccessorProvider;
  private MembersInjector<IndexActivity> indexActivityMembersInjector;
  private MembersInjector<HomeTimelineFragment> homeTimelineFragmentMembersInjector;
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;
  private Provider<AppUserDbAccessor> getAppUserDbAccessorProvider;
  private MembersInjector<SwitchAccountDialog> switchAccountDialogMembersInjector;
  private Provider<UserAPI> provideUserServiceProvider;
  private MembersInjector<LoginDialogFragment> loginDialogFragmentMembersInjector;
  private Provider<StatusAPI> provideStatusServiceProvider;
  private Provider<FavoriteAPI> provideFavoriteServiceProvider;
  private Provider<HomeTimelinePresenterImpl> homeTimelinePresenterImplProvider;
  private Provider<HomeTimelinePresenter> homeTimelinePresenterProvider;
  private Provider<ProfilePresenterImpl> profilePresenterImplProvider;
  private Provider<ProfilePresenter> provideProfilePresenterProvider;
  private Provider<MessageAPI> provideMessageServiceProvider;
  private Provider<AccountAPI> provideAccountServiceProvider;
  private Provider<MessageListPresenterImpl> messageListPresenterImplProvider;
  private Provider<MessageListPresenter> provideMessageListPresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    // The constructor is private and only build() calls it, passing itself, so builder is non-null
    // here.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: call appComponent(...) on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create() receives a field's current value, so a provider used before its line
   * runs would be passed as null. For example feedbackDbAccessorProvider needs
   * getBriteDatabaseProvider, and the index activity injector then needs
   * feedbackDbAccessorProvider.
   */
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory copies builder.appComponent into its own field when
    // created, so it keeps the component given at build time and asks it again on every get().
    this.getBusProvider =
        new Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException with
            // this message at the moment the dependency is requested.
            return Preconditions.checkNotNull(
                appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getBriteDatabaseProvider =
        new Factory<BriteDatabase>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BriteDatabase get() {
            return Preconditions.checkNotNull(
                appComponent.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The feedback accessor is built on the database provider, and both IndexActivity and
    // ProfileFragment receive this same provider.
    this.feedbackDbAccessorProvider = FeedbackDbAccessor_Factory.create(getBriteDatabaseProvider);
    this.indexActivityMembersInjector =
        IndexActivity_MembersInjector.create(
            getBusProvider, getRetrofitProvider, feedbackDbAccessorProvider);
    this.homeTimelineFragmentMembersInjector =
        HomeTimelineFragment_MembersInjector.create(getBusProvider, getRetrofitProvider);
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(getBusProvider, feedbackDbAccessorProvider);
    this.messageListFragmentMembersInjector =
        MessageListFragment_MembersInjector.create(getBusProvider);
    // Created here, before the two injectors that take it: the switch account dialog and, with the
    // user service, the login dialog.
    this.getAppUserDbAccessorProvider =
        new Factory<AppUserDbAccessor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppUserDbAccessor get() {
            return Preconditions.checkNotNull(
                appComponent.getAppUserDbAccessor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.switchAccountDialogMembersInjector =
        SwitchAccountDialog_MembersInjector.create(getAppUserDbAccessorProvider);
    // Each API service comes from its module applied to the Retrofit provider, so every service is
    // built from whatever Retrofit the AppComponent returns.
    this.provideUserServiceProvider =
        UserModule_ProvideUserServiceFactory.create(builder.userModule, getRetrofitProvider);
    this.loginDialogFragmentMembersInjector =
        LoginDialogFragment_MembersInjector.create(provideUserServiceProvider, getAppUserDbAccessorProvider);
    this.provideStatusServiceProvider =
        StatusModule_ProvideStatusServiceFactory.create(builder.statusModule, getRetrofitProvider);
    this.provideFavoriteServiceProvider =
        FavoriteModule_ProvideFavoriteServiceFactory.create(
            builder.favoriteModule, getRetrofitProvider);
    // A no-op members injector sets nothing after construction, so the implementation gets all its
    // dependencies through the remaining providers: status service, favorite service and bus.
    this.homeTimelinePresenterImplProvider =
        HomeTimelinePresenterImpl_Factory.create(
            MembersInjectors.<HomeTimelinePresenterImpl>noOp(),
            provideStatusServiceProvider,
            provideFavoriteServiceProvider,
            getBusProvider);
    // HomeModule turns the implementation into the HomeTimelinePresenter type; timelinePresenter()
    // reads this provider.
    this.homeTimelinePresenterProvider =
        HomeModule_HomeTimelinePresenterFactory.create(
            builder.homeModule, homeTimelinePresenterImplProvider);
    this.profilePresenterImplProvider =
        ProfilePresenterImpl_Factory.create(
            MembersInjectors.<ProfilePresenterImpl>noOp(),
            getBusProvider,
            provideUserServiceProvider);
    // Same pattern for the profile screen: the implementation is built from the bus and the user
    // service, then passed through HomeModule to become a ProfilePresenter.
    this.provideProfilePresenterProvider =
        HomeModule_ProvideProfilePresenterFactory.create(
            builder.homeModule, profilePresenterImplProvider);
    this.provideMessageServiceProvider =
        MessageModule_ProvideMessageServiceFactory.create(
            builder.messageModule, getRetrofitProvider);
    this.provideAccountServiceProvider =
        AccountModule_ProvideAccountServiceFactory.create(
            builder.accountModule, getRetrofitProvider);
    // The message list implementation takes the bus plus the message and account services, which
    // are created just above for this reason.
    this.messageListPresenterImplProvider =
        MessageListPresenterImpl_Factory.create(
            MembersInjectors.<MessageListPresenterImpl>noOp(),
            getBusProvider,
            provideMessageServiceProvider,
            provideAccountServiceProvider);
    // Last step, since it depends on messageListPresenterImplProvider; messageListPresenter()
    // reads it.
    this.provideMessageListPresenterProvider =
        HomeModule_ProvideMessageListPresenterFactory.create(
            builder.homeModule, messageListPresenterImplProvider);
  }

  /**
   * Each inject method forwards to its members injector, which sets fields on the object passed
   * in; the object itself must already be created, as the system does for an activity.
   */
  @Override
  public void inject(IndexActivity activity) {
    indexActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeTimelineFragment fragment) {
    homeTimelineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageListFragment fragment) {
    messageListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SwitchAccountDialog dialog) {
    switchAccountDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(LoginDialogFragment fragment) {
    loginDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No scoping wrapper is placed around this provider in initialize(), so nothing in this
   * component keeps the presenter between calls; what each call returns depends on the factories
   * behind it.
   */
  @Override
  public HomeTimelinePresenter timelinePresenter() {
    return homeTimelinePresenterProvider.get();
  }

  @Override
  public ProfilePresenter profilePresenter() {
    return provideProfilePresenterProvider.get();
  }

  @Override
  public MessageListPresenter messageListPresenter() {
    return provideMessageListPresenterProvider.get();
  }

  /**
   * Collects the six modules and the AppComponent. Each setter rejects null through checkNotNull
   * and returns the builder for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private UserModule userModule;
    private StatusModule statusModule;
    private FavoriteModule favoriteModule;
    private HomeModule homeModule;
    private MessageModule messageModule;
    private AccountModule accountModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Modules have defaults, the AppComponent does not. Example:
     * builder().appComponent(app).build() creates new instances of all six modules, while
     * builder().build() throws IllegalStateException naming the AppComponent type.
     */
    public HomeComponent build() {
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder statusModule(StatusModule statusModule) {
      this.statusModule = Preconditions.checkNotNull(statusModule);
      return this;
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * The only setter build() requires.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
