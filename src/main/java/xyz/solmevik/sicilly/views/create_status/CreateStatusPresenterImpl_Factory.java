/*
 * Dagger factory for CreateStatusPresenterImpl: each get asks the StatusAPI provider for a
 * service, constructs a new presenter with it, then runs the members injector over that presenter
 * before returning it.
 */
package xyz.solmevik.sicilly.views.create_status;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.StatusAPI;

/**
 * Builds CreateStatusPresenterImpl by constructor injection, then applies member injection.
 */
public final class CreateStatusPresenterImpl_Factory implements Factory<CreateStatusPresenterImpl> {
  private final MembersInjector<CreateStatusPresenterImpl> createStatusPresenterImplMembersInjector;

  private final Provider<StatusAPI> statusServiceProvider;

  public CreateStatusPresenterImpl_Factory(
      MembersInjector<CreateStatusPresenterImpl> createStatusPresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider) {
    // These null checks run only with Java assertions enabled.
    assert createStatusPresenterImplMembersInjector != null;
    this.createStatusPresenterImplMembersInjector = createStatusPresenterImplMembersInjector;
    assert statusServiceProvider != null;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public CreateStatusPresenterImpl get() {
    // Members injection comes after construction, so any field it sets is still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        createStatusPresenterImplMembersInjector,
        new CreateStatusPresenterImpl(statusServiceProvider.get()));
  }

  /**
   * Static entry used to build this factory; same as calling the constructor.
   */
  public static Factory<CreateStatusPresenterImpl> create(
      MembersInjector<CreateStatusPresenterImpl> createStatusPresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider) {
    return new CreateStatusPresenterImpl_Factory(
        createStatusPresenterImplMembersInjector, statusServiceProvider);
  }
}
