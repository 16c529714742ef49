/*
 * Sets a feedback fragment's event bus field from a provider. The instance method rejects a null
 * target with an explicit NullPointerException. The static helper assigns directly, so a null
 * target fails only through the dereference.
 */
package xyz.solmevik.sicilly.views.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<EventBus> mBusProvider;

  public FeedbackFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<EventBus> mBusProvider) {
    return new FeedbackFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on every injection, so injecting again replaces the field with whatever
    // the provider returns at that moment.
    instance.mBus = mBusProvider.get();
  }

  public static void injectMBus(FeedbackFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
