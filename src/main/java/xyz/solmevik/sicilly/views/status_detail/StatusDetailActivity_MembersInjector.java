/*
 * Fills StatusDetailActivity's EventBus and Retrofit fields. Each field has its own Provider, and
 * injectMembers calls get() on each and assigns the result, bus first. The static create builds an
 * injector, while injectMBus and injectMRetrofit set one field from a supplied provider with no
 * injector instance.
 */
package xyz.solmevik.sicilly.views.status_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class StatusDetailActivity_MembersInjector implements MembersInjector<StatusDetailActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public StatusDetailActivity_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    // Checked only when assertions are enabled; with them off, a null provider is stored and fails
    // when injectMembers calls it.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<StatusDetailActivity> create(Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider) {
    return new StatusDetailActivity_MembersInjector(mBusProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(StatusDetailActivity instance) {
    // Rejects a null target up front, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  public static void injectMBus(StatusDetailActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(StatusDetailActivity instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
