/*
 * Fills StatusDetailFragment's mBus and mRetrofit fields. The injector keeps one Provider per
 * field; injectMembers pulls a value from each in turn, bus then Retrofit. The static create wraps
 * the two providers in a new injector, and injectMBus or injectMRetrofit update a single field
 * from a provider given at the call.
 */
package xyz.solmevik.sicilly.views.status_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class StatusDetailFragment_MembersInjector implements MembersInjector<StatusDetailFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public StatusDetailFragment_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Enforced only with assertions on; without them a null provider is kept and fails with a
    // NullPointerException when first used.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<StatusDetailFragment> create(Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new StatusDetailFragment_MembersInjector(mBusProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(StatusDetailFragment instance) {
    // A null fragment throws before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMBus(StatusDetailFragment instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(StatusDetailFragment instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
