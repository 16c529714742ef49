/*
 * Exposes the view-level FriendshipModule's presenter binding as a Factory. Each get pulls a
 * FriendRequestPresenterImpl from its provider and passes it through
 * provideFriendRequestPresenter.
 */
package xyz.solmevik.sicilly.views.friendship.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.friendship.FriendRequestPresenterImpl;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

public final class FriendshipModule_ProvideFriendRequestPresenterFactory
    implements Factory<FriendRequestMVP.Presenter> {
  private final FriendshipModule module;

  private final Provider<FriendRequestPresenterImpl> presenterProvider;

  public FriendshipModule_ProvideFriendRequestPresenterFactory(
      FriendshipModule module, Provider<FriendRequestPresenterImpl> presenterProvider) {
    // These checks are assertions and run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FriendRequestMVP.Presenter get() {
    // Because provideFriendRequestPresenter returns its argument, a null from the impl provider
    // would surface here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFriendRequestPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendRequestMVP.Presenter> create(
      FriendshipModule module, Provider<FriendRequestPresenterImpl> presenterProvider) {
    return new FriendshipModule_ProvideFriendRequestPresenterFactory(module, presenterProvider);
  }
}
