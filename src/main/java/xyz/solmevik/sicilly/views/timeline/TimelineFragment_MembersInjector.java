/*
 * Fills four fields of a TimelineFragment from providers: the bus, Retrofit, a user id string and
 * an integer data type. injectMembers sets all four in a fixed order, and each static helper sets
 * a single field. The helpers let a caller inject one value without building the whole injector.
 */
package xyz.solmevik.sicilly.views.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Retrofit> mRetrofitProvider;
  private final Provider<String> mUserIdProvider;
  private final Provider<Integer> mDataTypeProvider;

  public TimelineFragment_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<String> mUserIdProvider,
      Provider<Integer> mDataTypeProvider) {  
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // and fails at the first injectMembers call.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mUserIdProvider != null;
    this.mUserIdProvider = mUserIdProvider;
    assert mDataTypeProvider != null;
    this.mDataTypeProvider = mDataTypeProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<EventBus> mBusProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<String> mUserIdProvider,
      Provider<Integer> mDataTypeProvider) {  
    return new TimelineFragment_MembersInjector(
        mBusProvider, mRetrofitProvider, mUserIdProvider, mDataTypeProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {  
    // A null fragment is rejected before any provider is touched, so no provider side effects
    // happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried in this order: bus, Retrofit, user id, then data type. If an
    // earlier get throws, the later fields stay as they were.
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mUserId = mUserIdProvider.get();
    // The value comes straight from the Integer provider. Whether a null from that provider is
    // acceptable depends on the declared type of mDataType.
    instance.mDataType = mDataTypeProvider.get();
  }

  public static void injectMBus(TimelineFragment instance, Provider<EventBus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(
      TimelineFragment instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Like the other helpers, this skips the null-instance check that injectMembers performs.
   */
  public static void injectMUserId(
      TimelineFragment instance, Provider<String> mUserIdProvider) {  
    instance.mUserId = mUserIdProvider.get();
  }

  public static void injectMDataType(
      TimelineFragment instance, Provider<Integer> mDataTypeProvider) {  
    instance.mDataType = mDataTypeProvider.get();
  }
}
