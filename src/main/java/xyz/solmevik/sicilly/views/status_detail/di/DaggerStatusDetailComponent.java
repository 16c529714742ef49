/*
 * Builds the dependency graph for the status-detail screen from an AppComponent and two modules,
 * all gathered by the nested Builder. The initialize method creates a chain of providers. The bus
 * and Retrofit come from the AppComponent. Retrofit feeds both members injectors and the StatusAPI
 * provider. The StatusAPI provider feeds the presenter implementation, which StatusDetailModule
 * hands out as the abstract StatusDetailPresenter. The inject methods fill fields on the activity
 * or fragment. presenter() runs the provider chain on every call, because no caching wrapper is
 * applied to any provider here.
 */
package xyz.solmevik.sicilly.views.status_detail.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.api.StatusAPI;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule_ProvideStatusServiceFactory;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailActivity;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailActivity_MembersInjector;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailFragment;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailFragment_MembersInjector;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailPresenterImpl;
import xyz.solmevik.sicilly.views.status_detail.StatusDetailPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;

public final class DaggerStatusDetailComponent implements StatusDetailComponent {
  private Provider<EventBus> getBusProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private MembersInjector<StatusDetailActivity> statusDetailActivityMembersInjector;
  private MembersInjector<StatusDetailFragment> statusDetailFragmentMembersInjector;
  private Provider<StatusAPI> provideStatusServiceProvider;
  private Provider<StatusDetailPresenterImpl> statusDetailPresenterImplProvider;
  private Provider<StatusDetailPresenter> provideStatusDetailPresenterProvider;

  private DaggerStatusDetailComponent(Builder builder) {  
    // Java asserts run only when the JVM has assertions enabled. The only caller is build, which
    // passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created after the ones it receives, because create captures the field as it
   * is at that moment. Moving a line above its inputs would hand the next factory a null provider.
   */
  private void initialize(final Builder builder) {  
    this.getBusProvider = new Factory<EventBus>() {
      // The AppComponent is copied once when the factory is made; build has already rejected a
      // null one.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {  
        // A null bus from the AppComponent fails here, at injection time rather than at build,
        // with this message.
        return Preconditions.checkNotNull(
            appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {  
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The activity and fragment injectors share the same bus and Retrofit providers, so both see
    // whatever the AppComponent returns.
    this.statusDetailActivityMembersInjector =
        StatusDetailActivity_MembersInjector.create(getBusProvider, getRetrofitProvider);
    this.statusDetailFragmentMembersInjector =
        StatusDetailFragment_MembersInjector.create(getBusProvider, getRetrofitProvider);
    this.provideStatusServiceProvider =
        StatusModule_ProvideStatusServiceFactory.create(
            builder.statusModule, getRetrofitProvider);
    this.statusDetailPresenterImplProvider =
        StatusDetailPresenterImpl_Factory.create(
            MembersInjectors.<StatusDetailPresenterImpl>noOp(), provideStatusServiceProvider);
    this.provideStatusDetailPresenterProvider =
        StatusDetailModule_ProvideStatusDetailPresenterFactory.create(
            builder.statusDetailModule, statusDetailPresenterImplProvider);
  }

  @Override
  public void inject(StatusDetailActivity activity) {  
    statusDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StatusDetailFragment fragment) {  
    statusDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public StatusDetailPresenter presenter() {  
    return provideStatusDetailPresenterProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private StatusDetailModule statusDetailModule;
    private StatusModule statusModule;

    private Builder() {  }

    /**
     * Both modules get a default instance when unset, but the AppComponent is mandatory. For
     * example, builder().appComponent(app).build() succeeds, while builder().build() throws
     * IllegalStateException.
     */
    public StatusDetailComponent build() {  
      if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
      if (statusDetailModule == null) {
        this.statusDetailModule = new StatusDetailModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatusDetailComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException; calling a setter twice keeps
     * the last value.
     */
    public Builder statusDetailModule(StatusDetailModule statusDetailModule) {  
      this.statusDetailModule = Preconditions.checkNotNull(statusDetailModule);
      return this;
    }

    public Builder statusModule(StatusModule statusModule) {  
      this.statusModule = Preconditions.checkNotNull(statusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
