/*
 * Dagger's implementation of FeedbackComponent. initialize chains providers: the bus,
 * BriteDatabase and Retrofit come from the app component, Retrofit feeds SimpleModule's SimpleAPI,
 * and the database feeds FeedbackDbAccessor. Those three feed FeedbackPresenterImpl, which
 * FeedbackModule hands out as FeedbackPresenter. The builder must be given an app component before
 * build; the two modules default to new instances.
 */
package xyz.solmevik.sicilly.views.feedback.di;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor_Factory;
import xyz.solmevik.sicilly.data.network.api.SimpleAPI;
import xyz.solmevik.sicilly.data.network.di.SimpleModule;
import xyz.solmevik.sicilly.data.network.di.SimpleModule_ProvideSimpleServiceFactory;
import xyz.solmevik.sicilly.views.feedback.FeedbackActivity;
import xyz.solmevik.sicilly.views.feedback.FeedbackFragment;
import xyz.solmevik.sicilly.views.feedback.FeedbackFragment_MembersInjector;
import xyz.solmevik.sicilly.views.feedback.FeedbackPresenterImpl;
import xyz.solmevik.sicilly.views.feedback.FeedbackPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.feedback.mvp.FeedbackPresenter;

/**
 * Wires the feedback screen: the presenter gets the bus, the feedback accessor over the app's
 * database and the SimpleAPI; the activity has no injected fields.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * initialize fills these in once, and the inject and presenter methods read them afterwards.
   */
  private Provider<EventBus> getBusProvider;
  private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;
  private Provider<BriteDatabase> getBriteDatabaseProvider;
  private Provider<FeedbackDbAccessor> feedbackDbAccessorProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<SimpleAPI> provideSimpleServiceProvider;
  private Provider<FeedbackPresenterImpl> feedbackPresenterImplProvider;
  private Provider<FeedbackPresenter> providePresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create captures the provider fields assigned above it, so using a provider
   * before its assignment would capture null.
   */
  private void initialize(final Builder builder) {
    this.getBusProvider = new Factory<EventBus>() {
      // Captured once, when initialize runs.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        // Each get asks the app component again; a null from it throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
            appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The fragment's mBus comes from this same bus provider.
    this.feedbackFragmentMembersInjector = FeedbackFragment_MembersInjector.create(getBusProvider);
    this.getBriteDatabaseProvider = new Factory<BriteDatabase>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public BriteDatabase get() {
        return Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.feedbackDbAccessorProvider = FeedbackDbAccessor_Factory.create(getBriteDatabaseProvider);
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // builder.simpleModule is non-null here, since build fills in a default.
    this.provideSimpleServiceProvider =
        SimpleModule_ProvideSimpleServiceFactory.create(builder.simpleModule, getRetrofitProvider);
    // The noOp members injector is used because FeedbackPresenterImpl takes everything through its
    // constructor.
    this.feedbackPresenterImplProvider =
        FeedbackPresenterImpl_Factory.create(
            MembersInjectors.<FeedbackPresenterImpl>noOp(),
            getBusProvider,
            feedbackDbAccessorProvider,
            provideSimpleServiceProvider);
    // Reads builder.feedbackModule on each get rather than capturing it, and this provider caches
    // nothing, so every presenter() call asks feedbackPresenterImplProvider again.
    this.providePresenterProvider = new Factory<FeedbackPresenter>() {
      @Override
      public FeedbackPresenter get() {
        return Preconditions.checkNotNull(
            builder.feedbackModule.providePresenter(feedbackPresenterImplProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
      }
    };
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Injects nothing; noOp's injectMembers leaves the activity as it is.
    MembersInjectors.<FeedbackActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    feedbackFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public FeedbackPresenter presenter() {
    // Each call goes through the provider chain anew.
    return providePresenterProvider.get();
  }

  /**
   * Modules are optional and default to new instances at build; the app component is required.
   */
  public static final class Builder {
    private FeedbackModule feedbackModule;
    private SimpleModule simpleModule;
    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (simpleModule == null) {
        this.simpleModule = new SimpleModule();
      }
      // Checked after the module defaults are filled in, so a missing app component fails here
      // rather than at the first get.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // The setters reject null at once with a NullPointerException.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder simpleModule(SimpleModule simpleModule) {
      this.simpleModule = Preconditions.checkNotNull(simpleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
