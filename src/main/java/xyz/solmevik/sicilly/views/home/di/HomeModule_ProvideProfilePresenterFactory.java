/*
 * Dagger factory for ProfilePresenter. Each get asks presenterProvider for a ProfilePresenterImpl,
 * passes it through HomeModule.provideProfilePresenter, and rejects a null result.
 */
package xyz.solmevik.sicilly.views.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.home.profile.ProfilePresenterImpl;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;

/**
 * Adapts HomeModule.provideProfilePresenter into a Factory for the home component.
 */
public final class HomeModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final HomeModule module;
  private final Provider<ProfilePresenterImpl> presenterProvider;

  public HomeModule_ProvideProfilePresenterFactory(
      HomeModule module, Provider<ProfilePresenterImpl> presenterProvider) {
    // These asserts only run when Java assertions are enabled, so a null argument is not always
    // caught here.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfilePresenter get() {
    // A null from the module method throws NullPointerException with this message, because that
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      HomeModule module, Provider<ProfilePresenterImpl> presenterProvider) {
    return new HomeModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }
}
