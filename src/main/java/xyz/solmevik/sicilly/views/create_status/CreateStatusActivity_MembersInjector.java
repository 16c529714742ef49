/*
 * Assigns the activity's one injectable field, mBus, from a provider kept for the injector's
 * lifetime.
 */
package xyz.solmevik.sicilly.views.create_status;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus field on a CreateStatusActivity; the bus comes from the provider on each
 * injection, never cached here.
 */
public final class CreateStatusActivity_MembersInjector implements MembersInjector<CreateStatusActivity> {
  private final Provider<EventBus> mBusProvider;

  public CreateStatusActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    // Java asserts run only with assertions enabled, so otherwise a null provider shows up only at
    // the first injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<CreateStatusActivity> create(Provider<EventBus> mBusProvider) {
    return new CreateStatusActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(CreateStatusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static form of the same single write, without the null check on the instance.
   */
  public static void injectMBus(CreateStatusActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
