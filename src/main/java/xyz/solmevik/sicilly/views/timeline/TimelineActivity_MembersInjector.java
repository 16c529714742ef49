/*
 * Fills the bus and Retrofit fields of a TimelineActivity from two providers. injectMembers sets
 * both at once, while the static helpers each set one field from a provider passed in.
 */
package xyz.solmevik.sicilly.views.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class TimelineActivity_MembersInjector implements MembersInjector<TimelineActivity> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Retrofit> mRetrofitProvider;

  public TimelineActivity_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Retrofit> mRetrofitProvider) {  
    // Checked only with assertions enabled; a null provider otherwise fails on the first
    // injectMembers call.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<TimelineActivity> create(
      Provider<EventBus> mBusProvider, Provider<Retrofit> mRetrofitProvider) {  
    return new TimelineActivity_MembersInjector(mBusProvider, mRetrofitProvider);
  }

  @Override
  public void injectMembers(TimelineActivity instance) {  
    // A null target fails fast here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two activities share an instance depends on
    // the provider, not on this class.
    instance.mBus = mBusProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check; a null instance throws a plain
   * NullPointerException.
   */
  public static void injectMBus(TimelineActivity instance, Provider<EventBus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  public static void injectMRetrofit(TimelineActivity instance, Provider<Retrofit> mRetrofitProvider) {  
    instance.mRetrofit = mRetrofitProvider.get();
  }
}
