/*
 * Adapts StatusDetailModule's provides method to the Provider interface. Each get pulls an
 * implementation from the inner provider, passes it through the module and rejects a null result,
 * so the presenter provider never returns null.
 */
package xyz.solmevik.sicilly.views.status_detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.status_detail.StatusDetailPresenterImpl;
import xyz.solmevik.sicilly.views.status_detail.mvp.StatusDetailPresenter;

public final class StatusDetailModule_ProvideStatusDetailPresenterFactory implements Factory<StatusDetailPresenter> {
  private final StatusDetailModule module;
  private final Provider<StatusDetailPresenterImpl> presenterProvider;

  public StatusDetailModule_ProvideStatusDetailPresenterFactory(
      StatusDetailModule module, Provider<StatusDetailPresenterImpl> presenterProvider) {  
    // These checks run only with assertions enabled; otherwise a null argument surfaces later as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StatusDetailPresenter get() {  
    // The inner provider is queried on every get, so this factory adds no caching of its own.
    return Preconditions.checkNotNull(
        module.provideStatusDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusDetailPresenter> create(
      StatusDetailModule module, Provider<StatusDetailPresenterImpl> presenterProvider) {  
    return new StatusDetailModule_ProvideStatusDetailPresenterFactory(module, presenterProvider);
  }
}
