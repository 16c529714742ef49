/*
 * Supplies a UserTimelinePresenter on each get(). It pulls a UserTimelinePresenterImpl from the
 * given provider and converts it through the module's provideUserTimelinePresenter method. A null
 * return throws NullPointerException with the message shown. The static create method is how the
 * component obtains an instance.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;

public final class UserInfoPresenterModule_ProvideUserTimelinePresenterFactory
    implements Factory<UserTimelinePresenter> {
  private final UserInfoPresenterModule module;

  private final Provider<UserTimelinePresenterImpl> presenterProvider;

  public UserInfoPresenterModule_ProvideUserTimelinePresenterFactory(
      UserInfoPresenterModule module, Provider<UserTimelinePresenterImpl> presenterProvider) {
    // These asserts only fire when assertions are enabled. Otherwise a null argument is stored as
    // is and fails with NullPointerException on the first get() call.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserTimelinePresenter get() {
    return Preconditions.checkNotNull(
        module.provideUserTimelinePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserTimelinePresenter> create(
      UserInfoPresenterModule module, Provider<UserTimelinePresenterImpl> presenterProvider) {
    return new UserInfoPresenterModule_ProvideUserTimelinePresenterFactory(
        module, presenterProvider);
  }
}
