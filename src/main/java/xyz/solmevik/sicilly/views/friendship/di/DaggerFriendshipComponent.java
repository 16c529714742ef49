/*
 * Wires the friendship screen's object graph. The AppComponent's bus and Retrofit become
 * providers, and Retrofit feeds the network-layer FriendshipModule to get a FriendshipAPI. That
 * API builds FriendRequestPresenterImpl, which the view-level FriendshipModule exposes as
 * FriendRequestMVP.Presenter. Builder.build calls the private constructor, which sets up every
 * provider once in initialize; inject and friendRequestPresenter only read them afterwards.
 */
package xyz.solmevik.sicilly.views.friendship.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule_ProvideFriendshipFactory;
import xyz.solmevik.sicilly.views.friendship.FriendRequestFragment;
import xyz.solmevik.sicilly.views.friendship.FriendRequestFragment_MembersInjector;
import xyz.solmevik.sicilly.views.friendship.FriendRequestPresenterImpl;
import xyz.solmevik.sicilly.views.friendship.FriendRequestPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity_MembersInjector;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

public final class DaggerFriendshipComponent implements FriendshipComponent {
  private Provider<EventBus> getBusProvider;

  private MembersInjector<FriendshipActivity> friendshipActivityMembersInjector;

  private MembersInjector<FriendRequestFragment> friendRequestFragmentMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<FriendshipAPI> provideFriendshipProvider;

  private Provider<FriendRequestPresenterImpl> friendRequestPresenterImplProvider;

  private Provider<FriendRequestMVP.Presenter> provideFriendRequestPresenterProvider;

  private DaggerFriendshipComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Calls into the AppComponent are put off until get, so build never touches it; a null from
    // getBus throws NullPointerException with this message instead of being injected.
    this.getBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both injectors share one bus provider, so the activity and the fragment each get their bus
    // from the same getBus call path.
    this.friendshipActivityMembersInjector =
        FriendshipActivity_MembersInjector.create(getBusProvider);

    this.friendRequestFragmentMembersInjector =
        FriendRequestFragment_MembersInjector.create(getBusProvider);

    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The network-layer module, not the view-level one, turns the Retrofit provider into the
    // FriendshipAPI provider.
    this.provideFriendshipProvider = FriendshipModule_ProvideFriendshipFactory
        .create(builder.friendshipModule, getRetrofitProvider);

    // A no-op members injector means the presenter receives only its constructor argument.
    this.friendRequestPresenterImplProvider = FriendRequestPresenterImpl_Factory
        .create(
            MembersInjectors.<FriendRequestPresenterImpl>noOp(), provideFriendshipProvider);

    // This factory wraps the view-level module held as friendRequestModule and adapts the impl
    // provider to the Presenter interface.
    this.provideFriendRequestPresenterProvider = FriendshipModule_ProvideFriendRequestPresenterFactory
        .create(builder.friendRequestModule, friendRequestPresenterImplProvider);
  }

  @Override
  public void inject(FriendshipActivity activity) {
    friendshipActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FriendRequestFragment fragment) {
    friendRequestFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public FriendRequestMVP.Presenter friendRequestPresenter() {
    return provideFriendRequestPresenterProvider.get();
  }

  /**
   * Two modules share the simple name FriendshipModule, so one is fully qualified and the setter
   * overload is chosen by the argument's type.
   */
  public static final class Builder {
    private xyz.solmevik.sicilly.data.network.di.FriendshipModule friendshipModule;

    private FriendshipModule friendRequestModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Modules left unset are default-constructed, but AppComponent has no default, and leaving it
     * unset throws IllegalStateException naming that class.
     */
    public FriendshipComponent build() {
      if (friendshipModule == null) {
        this.friendshipModule = new xyz.solmevik.sicilly.data.network.di.FriendshipModule();
      }
      if (friendRequestModule == null) {
        this.friendRequestModule = new FriendshipModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendshipComponent(this);
    }

    /**
     * This overload takes the view-level module and stores it in friendRequestModule; the other
     * overload fills friendshipModule.
     */
    public Builder friendshipModule(FriendshipModule friendshipModule) {
      this.friendRequestModule = Preconditions.checkNotNull(friendshipModule);
      return this;
    }

    public Builder friendshipModule(
        xyz.solmevik.sicilly.data.network.di.FriendshipModule friendshipModule) {
      this.friendshipModule = Preconditions.checkNotNull(friendshipModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
