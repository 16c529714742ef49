/*
 * Assembles the timeline screen's dependencies and hands them out. The Builder gathers a
 * TimelineModule, an AppComponent and optionally the status and favorite modules. The constructor
 * then wires every provider once, in initialize. After that, the two inject methods and
 * presenter() only draw from those providers. The bus and Retrofit come from the AppComponent, the
 * user id and data type from the TimelineModule, and both network APIs are built from the Retrofit
 * provider. No provider is wrapped in a caching layer here, so each presenter() call goes through
 * TimelinePresenterImpl_Factory again.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule_ProvideFavoriteServiceFactory;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule_ProvideStatusServiceFactory;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity;
import xyz.solmevik.sicilly.views.timeline.TimelineActivity_MembersInjector;
import xyz.solmevik.sicilly.views.timeline.TimelineFragment;
import xyz.solmevik.sicilly.views.timeline.TimelineFragment_MembersInjector;
import xyz.solmevik.sicilly.views.timeline.TimelinePresenterImpl;
import xyz.solmevik.sicilly.views.timeline.TimelinePresenterImpl_Factory;

public final class DaggerTimelineComponent implements TimelineComponent {
  private MembersInjector<TimelineActivity> timelineActivityMembersInjector;

  private Provider<EventBus> getBusProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;

  private Provider<String> provideUserIdProvider;

  private Provider<Integer> provideDataTypeProvider;

  private Provider<StatusAPI> provideStatusServiceProvider;

  private Provider<FavoriteAPI> provideFavoriteServiceProvider;

  private Provider<TimelinePresenterImpl> timelinePresenterImplProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * TimelineModule or AppComponent and filled in the optional modules.
   */
  private DaggerTimelineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the bus and Retrofit providers are assigned first because the member injectors
   * and the API factories receive them as arguments. Moving a consumer above its provider would
   * pass null in, since the fields are still unset at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getBusProvider =
        new Factory<EventBus>() {
          // Captures the AppComponent when initialize runs. build() has already refused a null
          // one, so every later get() can call it directly.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            // Asks the AppComponent on every get() and turns a null result into a
            // NullPointerException carrying this message, instead of injecting null.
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

    this.timelineActivityMembersInjector =
        TimelineActivity_MembersInjector.create(getBusProvider, getRetrofitProvider);

    // The user id and the data type both read from the same TimelineModule instance, so the
    // fragment and the presenter see the same values the module returns.
    this.provideUserIdProvider = TimelineModule_ProvideUserIdFactory.create(builder.timelineModule);

    this.provideDataTypeProvider =
        TimelineModule_ProvideDataTypeFactory.create(builder.timelineModule);

    this.timelineFragmentMembersInjector =
        TimelineFragment_MembersInjector.create(
            getBusProvider, getRetrofitProvider, provideUserIdProvider, provideDataTypeProvider);

    // The status and favorite factories share getRetrofitProvider, so each API is built from
    // whatever Retrofit the AppComponent returns at that moment.
    this.provideStatusServiceProvider =
        StatusModule_ProvideStatusServiceFactory.create(builder.statusModule, getRetrofitProvider);

    this.provideFavoriteServiceProvider =
        FavoriteModule_ProvideFavoriteServiceFactory.create(
            builder.favoriteModule, getRetrofitProvider);

    // The no-op members injector means nothing is injected into fields after construction. The
    // presenter receives the user id, data type and both APIs only through its constructor.
    this.timelinePresenterImplProvider =
        TimelinePresenterImpl_Factory.create(
            MembersInjectors.<TimelinePresenterImpl>noOp(),
            provideUserIdProvider,
            provideDataTypeProvider,
            provideStatusServiceProvider,
            provideFavoriteServiceProvider);
  }

  @Override
  public void inject(TimelineActivity activity) {
    timelineActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TimelineFragment fragment) {
    timelineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public TimelinePresenterImpl presenter() {
    // Calls the factory's get() each time, with no caching at this level.
    return timelinePresenterImplProvider.get();
  }

  public static final class Builder {
    private TimelineModule timelineModule;

    private StatusModule statusModule;

    private FavoriteModule favoriteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * TimelineModule and AppComponent are mandatory and throw IllegalStateException when unset.
     * StatusModule and FavoriteModule fall back to no-argument instances, so callers may omit
     * them.
     */
    public TimelineComponent build() {
      if (timelineModule == null) {
        throw new IllegalStateException(TimelineModule.class.getCanonicalName() + " must be set");
      }
      if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimelineComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a null module fails here
     * rather than later in build().
     */
    public Builder timelineModule(TimelineModule timelineModule) {
      this.timelineModule = Preconditions.checkNotNull(timelineModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
