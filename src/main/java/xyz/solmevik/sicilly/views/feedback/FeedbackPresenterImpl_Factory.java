/*
 * Builds a new feedback presenter on each get. It pulls the bus, database accessor and simple API
 * from their providers, passes them to the constructor in that order, then runs the members
 * injector over the new instance. The providers are read only in get, not when the factory is
 * constructed. create is a static shortcut for the constructor.
 */
package xyz.solmevik.sicilly.views.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;
import xyz.solmevik.sicilly.data.network.api.SimpleAPI;

public final class FeedbackPresenterImpl_Factory implements Factory<FeedbackPresenterImpl> {
  private final MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<FeedbackDbAccessor> accessorProvider;

  private final Provider<SimpleAPI> simpleServiceProvider;

  public FeedbackPresenterImpl_Factory(
      MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<FeedbackDbAccessor> accessorProvider,
      Provider<SimpleAPI> simpleServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are accepted
    // here and fail later, in get.
    assert feedbackPresenterImplMembersInjector != null;
    this.feedbackPresenterImplMembersInjector = feedbackPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert accessorProvider != null;
    this.accessorProvider = accessorProvider;
    assert simpleServiceProvider != null;
    this.simpleServiceProvider = simpleServiceProvider;
  }

  @Override
  public FeedbackPresenterImpl get() {
    // Construction comes first and field injection second; the instance returned is the one that
    // went through the injector.
    return MembersInjectors.injectMembers(
        feedbackPresenterImplMembersInjector,
        new FeedbackPresenterImpl(
            busProvider.get(), accessorProvider.get(), simpleServiceProvider.get()));
  }

  public static Factory<FeedbackPresenterImpl> create(
      MembersInjector<FeedbackPresenterImpl> feedbackPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<FeedbackDbAccessor> accessorProvider,
      Provider<SimpleAPI> simpleServiceProvider) {
    return new FeedbackPresenterImpl_Factory(
        feedbackPresenterImplMembersInjector, busProvider, accessorProvider, simpleServiceProvider);
  }
}
