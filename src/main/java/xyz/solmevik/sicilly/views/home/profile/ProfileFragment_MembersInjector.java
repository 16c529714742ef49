/*
 * Fills the mBus and mFeedbackDbAccessor fields of a ProfileFragment from two providers held by
 * this Dagger MembersInjector. The constructor stores the providers, and injectMembers calls get()
 * on each provider during every injection and writes both fields. The static inject methods set
 * one field each without needing an injector instance.
 */
package xyz.solmevik.sicilly.views.home.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider;

  public ProfileFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get() is called.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mFeedbackDbAccessorProvider != null;
    this.mFeedbackDbAccessorProvider = mFeedbackDbAccessorProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    return new ProfileFragment_MembersInjector(
        mBusProvider, mFeedbackDbAccessorProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is assigned before the accessor, so if the second provider throws, mBus is already
    // set and mFeedbackDbAccessor is not.
    instance.mBus = mBusProvider.get();
    instance.mFeedbackDbAccessor = mFeedbackDbAccessorProvider.get();
  }

  /**
   * Sets only mBus, calling the given provider's get() once per call.
   */
  public static void injectMBus(ProfileFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMFeedbackDbAccessor(
      ProfileFragment instance, Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    instance.mFeedbackDbAccessor = mFeedbackDbAccessorProvider.get();
  }
}
