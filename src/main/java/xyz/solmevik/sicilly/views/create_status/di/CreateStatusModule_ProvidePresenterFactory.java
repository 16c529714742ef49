/*
 * Dagger factory that binds CreateStatusPresenter to whatever CreateStatusModule.providePresenter
 * returns for an implementation taken from presenterProvider.
 */
package xyz.solmevik.sicilly.views.create_status.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import xyz.solmevik.sicilly.views.create_status.CreateStatusPresenterImpl;
import xyz.solmevik.sicilly.views.create_status.mvp.CreateStatusPresenter;

/**
 * Adapts CreateStatusModule's provides method to a Provider, pulling a fresh Impl each time get is
 * called.
 */
public final class CreateStatusModule_ProvidePresenterFactory implements Factory<CreateStatusPresenter> {
  private final CreateStatusModule module;
  private final Provider<CreateStatusPresenterImpl> presenterProvider;

  public CreateStatusModule_ProvidePresenterFactory(
      CreateStatusModule module, Provider<CreateStatusPresenterImpl> presenterProvider) {  
    // These asserts run only with assertions enabled; without them a null module or provider fails
    // on the first get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateStatusPresenter get() {  
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator, same as the constructor.
   */
  public static Factory<CreateStatusPresenter> create(
      CreateStatusModule module, Provider<CreateStatusPresenterImpl> presenterProvider) {  
    return new CreateStatusModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
