/*
 * Builds the object graph for the user-info screens. The Builder collects five optional modules
 * and a required AppComponent, and the private constructor runs initialize once. initialize chains
 * providers in three layers: the AppComponent supplies the bus and Retrofit, the modules turn
 * Retrofit into API services, and the presenter factories turn those services into presenters. The
 * inject methods fill an activity or fragment from the bus and Retrofit providers, and the
 * presenter accessors call get() on their provider chain. This class wraps no provider in a cache,
 * so each request runs the chain again.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule_ProvideFavoriteServiceFactory;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule_ProvideFriendshipFactory;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule_ProvideStatusServiceFactory;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.data.network.di.UserModule_ProvideUserServiceFactory;
import xyz.solmevik.sicilly.views.user_info.PrivacyFragment;
import xyz.solmevik.sicilly.views.user_info.PrivacyFragment_MembersInjector;
import xyz.solmevik.sicilly.views.user_info.UserActivity;
import xyz.solmevik.sicilly.views.user_info.UserActivity_MembersInjector;
import xyz.solmevik.sicilly.views.user_info.UserInfoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.UserInfoPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoFragment;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoFragment_MembersInjector;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelineFragment;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelineFragment_MembersInjector;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelinePresenterImpl_Factory;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;

public final class DaggerUserInfoComponent implements UserInfoComponent {
  /**
   * Every provider and injector field is assigned only in initialize. The inject and presenter
   * methods read them afterwards.
   */
  private Provider<EventBus> getBusProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<UserAPI> provideUserServiceProvider;
  private Provider<FriendshipAPI> provideFriendshipProvider;
  private javax.inject.Provider<UserInfoPresenterImpl> userInfoPresenterImplProvider;
  private Provider<UserInfoPresenter> provideUserInfoPresenterProvider;
  private Provider<StatusAPI> provideStatusServiceProvider;
  private Provider<FavoriteAPI> provideFavoriteServiceProvider;
  private javax.inject.Provider<UserTimelinePresenterImpl> userTimelinePresenterImplProvider;
  private Provider<UserTimelinePresenter> provideUserTimelinePresenterProvider;
  private javax.inject.Provider<UserPhotoPresenterImpl> userPhotoPresenterImplProvider;
  private Provider<UserPhotoPresenter> provideUserPhotoPresenterProvider;
  private MembersInjector<UserActivity> userActivityMembersInjector;
  private MembersInjector<UserTimelineFragment> userTimelineFragmentMembersInjector;
  private MembersInjector<UserPhotoFragment> userPhotoFragmentMembersInjector;
  private MembersInjector<PrivacyFragment> privacyFragmentMembersInjector;

  /**
   * Only Builder.build calls this constructor. By then build has filled in default modules and
   * checked appComponent, so initialize can read the builder fields directly.
   */
  private DaggerUserInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each provider is passed as an argument to the ones created
   * after it, so moving a line above its inputs would pass a null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.getBusProvider =
        new Factory<EventBus>() {
          // The AppComponent is captured once, when this anonymous factory is created, so later
          // changes to the Builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            // The AppComponent is asked again on every get(). A null result throws
            // NullPointerException here instead of landing in an injected field.
            return Preconditions.checkNotNull(
                appComponent.getBus(),
                "Cannot return null from a non-@Nullable component method");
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

    // UserActivity receives both the bus and Retrofit, while the three fragment injectors below
    // take only the bus.
    this.userActivityMembersInjector =
        UserActivity_MembersInjector.create(getBusProvider, getRetrofitProvider);

    this.userTimelineFragmentMembersInjector =
        UserTimelineFragment_MembersInjector.create(getBusProvider);

    this.userPhotoFragmentMembersInjector =
        UserPhotoFragment_MembersInjector.create(getBusProvider);

    this.privacyFragmentMembersInjector = PrivacyFragment_MembersInjector.create(getBusProvider);

    // This UserAPI provider feeds two presenters: the user-info presenter and the photo presenter.
    this.provideUserServiceProvider =
        UserModule_ProvideUserServiceFactory.create(builder.userModule, getRetrofitProvider);

    this.provideFriendshipProvider =
        FriendshipModule_ProvideFriendshipFactory.create(
            builder.friendshipModule, getRetrofitProvider);

    // The noOp members injector means no field injection runs on the new presenter. Its inputs
    // come only from the API providers listed after it.
    this.userInfoPresenterImplProvider =
        UserInfoPresenterImpl_Factory.create(
            MembersInjectors.<UserInfoPresenterImpl>noOp(),
            provideUserServiceProvider,
            provideFriendshipProvider);

    // The module method receives the concrete implementation and exposes it as the
    // UserInfoPresenter interface.
    this.provideUserInfoPresenterProvider =
        UserInfoPresenterModule_ProvideUserInfoPresenterFactory.create(
            builder.userInfoPresenterModule, userInfoPresenterImplProvider);

    this.provideStatusServiceProvider =
        StatusModule_ProvideStatusServiceFactory.create(builder.statusModule, getRetrofitProvider);

    this.provideFavoriteServiceProvider =
        FavoriteModule_ProvideFavoriteServiceFactory.create(
            builder.favoriteModule, getRetrofitProvider);

    // The timeline presenter is the only presenter here that also takes the bus, alongside the
    // status and favorite services.
    this.userTimelinePresenterImplProvider =
        UserTimelinePresenterImpl_Factory.create(
            MembersInjectors.<UserTimelinePresenterImpl>noOp(),
            getBusProvider,
            provideStatusServiceProvider,
            provideFavoriteServiceProvider);

    this.provideUserTimelinePresenterProvider =
        UserInfoPresenterModule_ProvideUserTimelinePresenterFactory.create(
            builder.userInfoPresenterModule, userTimelinePresenterImplProvider);

    this.userPhotoPresenterImplProvider =
        UserPhotoPresenterImpl_Factory.create(
            MembersInjectors.<UserPhotoPresenterImpl>noOp(), provideUserServiceProvider);

    this.provideUserPhotoPresenterProvider =
        UserInfoPresenterModule_ProvideUserPhotoPresenterFactory.create(
            builder.userInfoPresenterModule, userPhotoPresenterImplProvider);
  }

  /**
   * This fills the activity's injectable members from the bus and Retrofit providers. Any instance
   * of this class has already been initialized, so it can be called at any time.
   */
  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserTimelineFragment fragment) {
    userTimelineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserPhotoFragment fragment) {
    userPhotoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PrivacyFragment fragment) {
    privacyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each call runs the whole chain: the module method, the implementation factory, the API
   * factories, and finally getRetrofit on the AppComponent.
   */
  @Override
  public UserInfoPresenter userInfoPresenter() {
    return provideUserInfoPresenterProvider.get();
  }

  @Override
  public UserTimelinePresenter userTimelinePresenter() {
    return provideUserTimelinePresenterProvider.get();
  }

  @Override
  public UserPhotoPresenter userPhotoPresenter() {
    return provideUserPhotoPresenterProvider.get();
  }

  /**
   * The setters can be called in any order and more than once, and the last value wins. A null
   * argument throws at once through checkNotNull instead of at build time.
   */
  public static final class Builder {
    private UserInfoPresenterModule userInfoPresenterModule;
    private UserModule userModule;
    private StatusModule statusModule;
    private FavoriteModule favoriteModule;
    private FriendshipModule friendshipModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Any module that was never set gets a default instance. For example,
     * builder().appComponent(app).build() creates all five modules itself. The AppComponent has no
     * default.
     */
    public UserInfoComponent build() {
      if (userInfoPresenterModule == null) {
        this.userInfoPresenterModule = new UserInfoPresenterModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      if (friendshipModule == null) {
        this.friendshipModule = new FriendshipModule();
      }
      // The check runs after the defaults are filled in, but it cannot be satisfied by them,
      // because no default is created for the AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder userInfoPresenterModule(UserInfoPresenterModule userInfoPresenterModule) {
      this.userInfoPresenterModule = Preconditions.checkNotNull(userInfoPresenterModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder statusModule(StatusModule statusModule) {
      this.statusModule = Preconditions.checkNotNull(statusModule);
      return this;
    }

    public Builder favoriteModule(FavoriteModule favoriteModule) {
      this.favoriteModule = Preconditions.checkNotNull(favoriteModule);
      return this;
    }

    public Builder friendshipModule(FriendshipModule friendshipModule) {
      this.friendshipModule = Preconditions.checkNotNull(friendshipModule);
      return this;
    }

    /**
     * This is the only setter that build requires. It supplies the bus and Retrofit that every
     * provider in the graph depends on.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
