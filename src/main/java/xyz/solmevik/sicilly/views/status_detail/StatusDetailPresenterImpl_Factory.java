/*
 * Builds StatusDetailPresenterImpl instances for Dagger. Each get() asks the StatusAPI provider
 * for a service, passes it to the presenter's constructor, and then runs the members injector on
 * the new object before returning it. Constructor arguments are therefore in place before any
 * field injection happens.
 */
package xyz.solmevik.sicilly.views.status_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import xyz.solmevik.sicilly.data.network.api.StatusAPI;

public final class StatusDetailPresenterImpl_Factory implements Factory<StatusDetailPresenterImpl> {
  private final MembersInjector<StatusDetailPresenterImpl> statusDetailPresenterImplMembersInjector;

  private final Provider<StatusAPI> statusServiceProvider;

  public StatusDetailPresenterImpl_Factory(
      MembersInjector<StatusDetailPresenterImpl> statusDetailPresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider) {
    // Assertion-only checks: with assertions off, a null argument is accepted and fails on the
    // first get().
    assert statusDetailPresenterImplMembersInjector != null;
    this.statusDetailPresenterImplMembersInjector = statusDetailPresenterImplMembersInjector;
    assert statusServiceProvider != null;
    this.statusServiceProvider = statusServiceProvider;
  }

  @Override
  public StatusDetailPresenterImpl get() {
    // Each call constructs a fresh presenter and caches nothing; MembersInjectors.injectMembers
    // hands back the same object after injecting its fields.
    return MembersInjectors.injectMembers(
        statusDetailPresenterImplMembersInjector,
        new StatusDetailPresenterImpl(statusServiceProvider.get()));
  }

  public static Factory<StatusDetailPresenterImpl> create(
      MembersInjector<StatusDetailPresenterImpl> statusDetailPresenterImplMembersInjector,
      Provider<StatusAPI> statusServiceProvider) {
    return new StatusDetailPresenterImpl_Factory(
        statusDetailPresenterImplMembersInjector, statusServiceProvider);
  }
}
