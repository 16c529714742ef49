/*
 * Supplies a UserPhotoPresenter on each get() by taking a UserPhotoPresenterImpl from the given
 * provider and handing it to the module's provideUserPhotoPresenter method. If that method returns
 * null, a NullPointerException with the message shown is thrown. The component builds this factory
 * through create.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;

public final class UserInfoPresenterModule_ProvideUserPhotoPresenterFactory
    implements Factory<UserPhotoPresenter> {
  private final UserInfoPresenterModule module;

  private final Provider<UserPhotoPresenterImpl> presenterProvider;

  public UserInfoPresenterModule_ProvideUserPhotoPresenterFactory(
      UserInfoPresenterModule module, Provider<UserPhotoPresenterImpl> presenterProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null module or
    // provider fails later, when get() first dereferences it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserPhotoPresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserPhotoPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPhotoPresenter> create(
      UserInfoPresenterModule module, Provider<UserPhotoPresenterImpl> presenterProvider) {
    return new UserInfoPresenterModule_ProvideUserPhotoPresenterFactory(module, presenterProvider);
  }
}
