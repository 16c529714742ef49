/*
 * Assigns the fragment's one injectable field, mBus, from a provider held for the injector's whole
 * lifetime.
 */
package xyz.solmevik.sicilly.views.create_status;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the event bus field on a CreateStatusFragment; the bus comes from the provider on each
 * injection, never cached here.
 */
public final class CreateStatusFragment_MembersInjector implements MembersInjector<CreateStatusFragment> {
  private final Provider<EventBus> mBusProvider;

  public CreateStatusFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider surfaces
    // at the first injection.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<CreateStatusFragment> create(Provider<EventBus> mBusProvider) {
    return new CreateStatusFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(CreateStatusFragment instance) {
    // A null fragment is rejected with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Same single write as injectMembers, but static and without the null check.
   */
  public static void injectMBus(CreateStatusFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
