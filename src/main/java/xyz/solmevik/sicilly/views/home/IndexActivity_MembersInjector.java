/*
 * Supplies an IndexActivity with its event bus, Retrofit instance and feedback database accessor
 * by taking one value from each of three providers and writing it straight into the activity's
 * fields. The providers are fixed at construction, either directly or through create, and
 * injectMembers then fills all three fields in one call. The static inject methods each set a
 * single field from a provider passed in on that call. Because the fields are assigned directly,
 * they must be non-private and visible from this package.
 */
package xyz.solmevik.sicilly.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.database.FeedbackDbAccessor;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider;

  public IndexActivity_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on its first get.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mFeedbackDbAccessorProvider != null;
    this.mFeedbackDbAccessorProvider = mFeedbackDbAccessorProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    return new IndexActivity_MembersInjector(
        mBusProvider, mRetrofitProvider, mFeedbackDbAccessorProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mFeedbackDbAccessor = mFeedbackDbAccessorProvider.get();
  }

  public static void injectMBus(IndexActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(IndexActivity instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMFeedbackDbAccessor(
      IndexActivity instance, Provider<FeedbackDbAccessor> mFeedbackDbAccessorProvider) {
    instance.mFeedbackDbAccessor = mFeedbackDbAccessorProvider.get();
  }
}
