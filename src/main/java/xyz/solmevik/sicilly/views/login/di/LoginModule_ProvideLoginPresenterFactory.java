/*
 * Dagger adapter that turns LoginModule's provides method into a Factory for LoginPresenter. On
 * each get, the implementation from presenterProvider goes through the module method, and a null
 * result is rejected.
 */
package xyz.solmevik.sicilly.views.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.login.LoginPresenterImpl;
import xyz.solmevik.sicilly.views.login.mvp.LoginPresenter;

/**
 * Adapts LoginModule's provides method to a Provider, pulling a fresh Impl each time get is
 * called.
 */
public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;
  private final Provider<LoginPresenterImpl> presenterProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {  
    // These asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginPresenter get() {  
    // A null from provideLoginPresenter becomes an NPE with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A plain wrapper around the constructor.
   */
  public static Factory<LoginPresenter> create(
      LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {  
    return new LoginModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }
}
