/*
 * Supplies a UserInfoPresenter on each get() by taking a UserInfoPresenterImpl from the given
 * provider and passing it through the module's provideUserInfoPresenter method. A null result from
 * that method throws NullPointerException with the message shown. The component obtains instances
 * through the static create method.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.user_info.UserInfoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;

public final class UserInfoPresenterModule_ProvideUserInfoPresenterFactory
    implements Factory<UserInfoPresenter> {
  private final UserInfoPresenterModule module;

  private final Provider<UserInfoPresenterImpl> presenterProvider;

  public UserInfoPresenterModule_ProvideUserInfoPresenterFactory(
      UserInfoPresenterModule module, Provider<UserInfoPresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument surfaces
    // later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoPresenter> create(
      UserInfoPresenterModule module, Provider<UserInfoPresenterImpl> presenterProvider) {
    return new UserInfoPresenterModule_ProvideUserInfoPresenterFactory(module, presenterProvider);
  }
}
