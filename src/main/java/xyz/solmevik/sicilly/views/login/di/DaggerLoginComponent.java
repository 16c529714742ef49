/*
 * Login component built through its Builder, which requires an AppComponent and defaults the two
 * modules. initialize links the providers in dependency order. Retrofit from AppComponent feeds
 * UserModule's factory to make the UserAPI. That and AppComponent's AppUserDbAccessor feed
 * LoginPresenterImpl_Factory, and LoginModule's factory turns the result into a LoginPresenter.
 * None of the providers built here keeps a value, so each presenter call walks the chain again.
 */
package xyz.solmevik.sicilly.views.login.di;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.database.AppUserDbAccessor;
import xyz.solmevik.sicilly.data.network.api.UserAPI;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.data.network.di.UserModule_ProvideUserServiceFactory;
import xyz.solmevik.sicilly.views.login.LoginActivity;
import xyz.solmevik.sicilly.views.login.LoginFragment;
import xyz.solmevik.sicilly.views.login.LoginPresenterImpl;
import xyz.solmevik.sicilly.views.login.LoginPresenterImpl_Factory;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;

/**
 * Wires the login screen: the presenter gets the UserAPI and the account accessor; the activity
 * and fragment have no injected fields.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each field is assigned once in initialize and is read only through the provider chain.
   */
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<UserAPI> provideUserServiceProvider;
  private Provider<AppUserDbAccessor> getAppUserDbAccessorProvider;
  private Provider<LoginPresenterImpl> loginPresenterImplProvider;
  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures builder.appComponent at initialisation; each get asks AppComponent again and
    // rejects a null result with an NPE carrying the message.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // builder.userModule is non-null here because build substitutes a default before construction.
    this.provideUserServiceProvider =
        UserModule_ProvideUserServiceFactory.create(builder.userModule, getRetrofitProvider);
    this.getAppUserDbAccessorProvider = new Factory<AppUserDbAccessor>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppUserDbAccessor get() {
        return Preconditions.checkNotNull(
            appComponent.getAppUserDbAccessor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // A no-op members injector, because LoginPresenterImpl receives everything through its
    // constructor.
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(),
            provideUserServiceProvider,
            getAppUserDbAccessorProvider);
    // Each factory captures its dependency references when created, so this order matters;
    // creating this one before loginPresenterImplProvider was assigned would capture null.
    this.provideLoginPresenterProvider =
        LoginModule_ProvideLoginPresenterFactory.create(
            builder.loginModule, loginPresenterImplProvider);
  }

  @Override
  public LoginPresenter presenter() {
    // Resolves the whole chain on each call.
    return provideLoginPresenterProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {
    // LoginActivity and LoginFragment have no fields to inject, so both inject methods do nothing.
    MembersInjectors.<LoginActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LoginFragment fragment) {
    MembersInjectors.<LoginFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    private UserModule userModule;
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The modules fall back to new instances, but a missing AppComponent throws
     * IllegalStateException naming the class.
     */
    public LoginComponent build() {
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // Each setter rejects null at once, so build never sees an explicitly passed null module.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
