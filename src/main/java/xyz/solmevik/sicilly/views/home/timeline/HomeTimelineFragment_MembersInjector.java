/*
 * Dagger members injector for HomeTimelineFragment. create wraps the two providers, and
 * injectMembers sets mBus and mRetrofit on a non-null fragment. Each static inject method sets one
 * field from a provider passed in at call time.
 */
package xyz.solmevik.sicilly.views.home.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Fills the two injected fields of a HomeTimelineFragment from providers fixed at construction;
 * each call asks every provider again.
 */
public final class HomeTimelineFragment_MembersInjector implements MembersInjector<HomeTimelineFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public HomeTimelineFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Checked only when Java assertions are on; otherwise a null provider fails later, inside
    // injectMembers.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<HomeTimelineFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new HomeTimelineFragment_MembersInjector(
        mBusProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(HomeTimelineFragment instance) {
    // A null fragment is rejected up front rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMBus(HomeTimelineFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(HomeTimelineFragment instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
