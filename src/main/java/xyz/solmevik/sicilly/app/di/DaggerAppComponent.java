/*
 * Implements AppComponent by turning each AppModule method into a Provider, so nothing is built
 * until a getter first asks for it. Dependencies flow through the providers: the database feeds
 * the account accessor, the accessor feeds the OkHttp client, and the client and Gson feed
 * Retrofit. Every module result passes a null check, so a module method that returns null fails
 * with an exception when first used, not silently.
 */
package xyz.solmevik.sicilly.app.di;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor_Factory;

/**
 * Wires the application-wide objects from an AppModule; the singletons are held in DoubleCheck
 * providers, the account accessor (by its own factory) and Retrofit are built again on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventBus> provideBusProvider;
  private Provider<BriteDatabase> provideBriteDatabaseProvider;
  private Provider<AppUserDbAccessor> appUserDbAccessorProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters here. The accessor factory receives provideBriteDatabaseProvider as a
   * value when it is created, so the database provider must be assigned first. The anonymous
   * factories read the other fields only when get() runs.
   */
  private void initialize(final Builder builder) {
    this.provideBusProvider =
        DoubleCheck.provider(
            new Factory<EventBus>() {
              @Override
              public EventBus get() {
                return Preconditions.checkNotNull(
                    builder.appModule.provideBus(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideBriteDatabaseProvider =
        DoubleCheck.provider(
            new Factory<BriteDatabase>() {
              @Override
              public BriteDatabase get() {
                return Preconditions.checkNotNull(
                    builder.appModule.provideBriteDatabase(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Each get() makes a new accessor, but all of them share the one cached BriteDatabase.
    this.appUserDbAccessorProvider = AppUserDbAccessor_Factory.create(provideBriteDatabaseProvider);
    this.provideGsonProvider =
        DoubleCheck.provider(
            new Factory<Gson>() {
              @Override
              public Gson get() {
                return Preconditions.checkNotNull(
                    builder.appModule.provideGson(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            new Factory<OkHttpClient>() {
              @Override
              public OkHttpClient get() {
                // Runs only once, because DoubleCheck caches the client. The accessor taken here
                // stays in the client's interceptor for the app's whole life.
                return Preconditions.checkNotNull(
                    builder.appModule.provideOkHttpClient(appUserDbAccessorProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    // Not wrapped in DoubleCheck, so each get() calls provideRetrofit again. The client and Gson
    // it receives are still the cached ones.
    this.provideRetrofitProvider =
        new Factory<Retrofit>() {
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                builder.appModule.provideRetrofit(
                    provideOkHttpClientProvider.get(), provideGsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
          }
        };
  }

  @Override
  public EventBus getBus() {
    return provideBusProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public BriteDatabase getBriteDatabase() {
    return provideBriteDatabaseProvider.get();
  }

  @Override
  public AppUserDbAccessor getAppUserDbAccessor() {
    return appUserDbAccessorProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A component without a module cannot provide anything, so build refuses rather than failing
      // later inside a provider.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws here, at the call that passed it.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
