/*
 * Sets a UserActivity's mBus and mRetrofit fields from two providers. injectMembers sets both at
 * once; the static helpers set one field each.
 */
package xyz.solmevik.sicilly.views.user_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  public UserActivity_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Retrofit> mRetrofitProvider) {
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<EventBus> mBusProvider, Provider<Retrofit> mRetrofitProvider) {
    return new UserActivity_MembersInjector(mBusProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, bus first, then Retrofit.
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * These static helpers skip the null check, so a null instance fails only when the field is
   * assigned.
   */
  public static void injectMBus(UserActivity instance, Provider<EventBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(UserActivity instance, Provider<Retrofit> mRetrofitProvider) {
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
