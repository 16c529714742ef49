/*
 * Implements the status-creation component by wiring providers once, at construction, and reading
 * them on each request. The builder collects the app component and two modules, and build()
 * supplies default modules but requires the app component. The providers are chained in dependency
 * order. The event bus and Retrofit come from the app component, Retrofit feeds the status API
 * provider, and that feeds the presenter implementation factory. The module then exposes the
 * result as the abstract presenter. The activity and fragment member injectors receive only the
 * bus provider.
 */
package xyz.solmevik.sicilly.views.create_status.di;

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
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity;
import xyz.solmevik.sicilly.views.create_status.CreateStatusActivity_MembersInjector;
import xyz.solmevik.sicilly.views.create_status.CreateStatusFragment;
import xyz.solmevik.sicilly.views.create_status.CreateStatusFragment_MembersInjector;
import xyz.solmevik.sicilly.views.create_status.CreateStatusPresenterImpl;
import xyz.solmevik.sicilly.views.create_status.CreateStatusPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;

public final class DaggerCreateStatusComponent implements CreateStatusComponent {
  private Provider<CreateStatusPresenter> providePresenterProvider;

  private Provider<CreateStatusPresenterImpl> createStatusPresenterImplProvider;

  private Provider<EventBus> getBusProvider;

  private MembersInjector<CreateStatusActivity> createStatusActivityMembersInjector;

  private MembersInjector<CreateStatusFragment> createStatusFragmentMembersInjector;

  private Provider<StatusAPI> provideStatusServiceProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private DaggerCreateStatusComponent(Builder builder) {
    // Java assertions run only when enabled, so in a normal run this check is skipped; build() is
    // the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the step that takes it as an argument, because the create
   * calls capture the field's current value; reordering the steps would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // The anonymous factory copies the app component reference at setup and asks it for the bus on
    // every get. checkNotNull turns a null result into a NullPointerException carrying this
    // message.
    this.getBusProvider =
        new Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.createStatusActivityMembersInjector =
        CreateStatusActivity_MembersInjector.create(getBusProvider);

    this.createStatusFragmentMembersInjector =
        CreateStatusFragment_MembersInjector.create(getBusProvider);

    // Follows the same pattern for Retrofit; nothing is cached, so each get asks the app component
    // again.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module comes from the builder, either the one supplied or the default created in
    // build().
    this.provideStatusServiceProvider =
        StatusModule_ProvideStatusServiceFactory.create(builder.statusModule, getRetrofitProvider);

    // The no-op members injector means no field injection happens after construction; the only
    // provider this factory receives is the status API.
    this.createStatusPresenterImplProvider =
        CreateStatusPresenterImpl_Factory.create(
            MembersInjectors.<CreateStatusPresenterImpl>noOp(), provideStatusServiceProvider);

    // Exposes the implementation provider under the abstract presenter type through the module's
    // provide method.
    this.providePresenterProvider =
        CreateStatusModule_ProvidePresenterFactory.create(
            builder.createStatusModule, createStatusPresenterImplProvider);
  }

  @Override
  public void inject(CreateStatusActivity target) {
    createStatusActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CreateStatusFragment target) {
    createStatusFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public CreateStatusPresenter presenter() {
    // Each call goes through the whole provider chain; nothing in this class caches the presenter.
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private CreateStatusModule createStatusModule;

    private StatusModule statusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing modules are replaced with fresh no-argument instances. The app component has no
     * default, so calling build() without it throws IllegalStateException.
     */
    public CreateStatusComponent build() {
      if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
      if (createStatusModule == null) {
        this.createStatusModule = new CreateStatusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateStatusComponent(this);
    }

    /**
     * Each setter rejects null immediately, so a null module never reaches build(); calling a
     * setter twice keeps the last value.
     */
    public Builder createStatusModule(CreateStatusModule createStatusModule) {
      this.createStatusModule = Preconditions.checkNotNull(createStatusModule);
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
