/*
 * Supplies a HomeTimelinePresenter by asking a provider for the implementation and passing it
 * through HomeModule.homeTimelinePresenter. create() and the constructor only store their two
 * arguments; the work happens on each get(), and a null from the module method ends in a
 * NullPointerException with a message.
 */
package xyz.solmevik.sicilly.views.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.home.timeline.HomeTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;

public final class HomeModule_HomeTimelinePresenterFactory implements Factory<HomeTimelinePresenter> {
  private final HomeModule module;
  private final Provider<HomeTimelinePresenterImpl> presenterProvider;

  public HomeModule_HomeTimelinePresenterFactory(
      HomeModule module, Provider<HomeTimelinePresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeTimelinePresenter get() {
    // The implementation is fetched first, so a failure in its provider shows up before the module
    // method runs.
    return Preconditions.checkNotNull(
        module.homeTimelinePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTimelinePresenter> create(
      HomeModule module, Provider<HomeTimelinePresenterImpl> presenterProvider) {
    return new HomeModule_HomeTimelinePresenterFactory(module, presenterProvider);
  }
}
