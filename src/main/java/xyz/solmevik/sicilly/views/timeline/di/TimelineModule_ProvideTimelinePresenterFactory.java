/*
 * Yields the timeline Presenter interface. On each get(), it pulls a TimelinePresenterImpl from
 * the supplied provider and passes it to TimelineModule.provideTimelinePresenter, which decides
 * what Presenter to return for it.
 */
package xyz.solmevik.sicilly.views.timeline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.timeline.TimelinePresenterImpl;
import xyz.solmevik.sicilly.views.timeline.mvp.TimelineMVP;

public final class TimelineModule_ProvideTimelinePresenterFactory
    implements Factory<TimelineMVP.Presenter> {
  private final TimelineModule module;

  private final Provider<TimelinePresenterImpl> presenterProvider;

  public TimelineModule_ProvideTimelinePresenterFactory(
      TimelineModule module, Provider<TimelinePresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TimelineMVP.Presenter get() {
    // A fresh call to presenterProvider.get() happens on every request, so whether instances
    // repeat depends on that provider. A null result from the module becomes a
    // NullPointerException.
    return Preconditions.<TimelineMVP.Presenter>checkNotNull(
        module.provideTimelinePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineMVP.Presenter> create(
      TimelineModule module, Provider<TimelinePresenterImpl> presenterProvider) {
    return new TimelineModule_ProvideTimelinePresenterFactory(module, presenterProvider);
  }
}
