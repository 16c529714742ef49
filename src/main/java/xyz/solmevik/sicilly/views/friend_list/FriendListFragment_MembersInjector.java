/*
 * Fills four fields of a FriendListFragment from Providers fixed at construction: the EventBus,
 * two Integers for view type and data type, and a String user id. injectMembers checks for a null
 * fragment, then calls get() on each provider in turn, so every injection takes fresh values from
 * them. The static injectM* methods each assign one field and skip the null check.
 */
package xyz.solmevik.sicilly.views.friend_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FriendListFragment_MembersInjector implements MembersInjector<FriendListFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Integer> mViewTypeProvider;

  private final Provider<Integer> mDataTypeProvider;

  private final Provider<String> mUserIdProvider;

  /**
   * The two Integer providers share a type and are told apart only by position, so swapping them
   * still compiles but crosses view type and data type. Asserts run only when assertions are
   * enabled; otherwise a null provider fails later, at get().
   */
  public FriendListFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<Integer> mViewTypeProvider, Provider<Integer> mDataTypeProvider, Provider<String> mUserIdProvider) {  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mViewTypeProvider != null;
    this.mViewTypeProvider = mViewTypeProvider;
    assert mDataTypeProvider != null;
    this.mDataTypeProvider = mDataTypeProvider;
    assert mUserIdProvider != null;
    this.mUserIdProvider = mUserIdProvider;
  }

  public static MembersInjector<FriendListFragment> create(Provider<EventBus> mBusProvider, Provider<Integer> mViewTypeProvider, Provider<Integer> mDataTypeProvider, Provider<String> mUserIdProvider) {  
      return new FriendListFragment_MembersInjector(mBusProvider, mViewTypeProvider, mDataTypeProvider, mUserIdProvider);
  }

  @Override
  public void injectMembers(FriendListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mViewType = mViewTypeProvider.get();
    instance.mDataType = mDataTypeProvider.get();
    instance.mUserId = mUserIdProvider.get();
  }

  public static void injectMBus(FriendListFragment instance, Provider<EventBus> mBusProvider) {  
    instance.mBus = mBusProvider.get();
  }

  public static void injectMViewType(FriendListFragment instance, Provider<Integer> mViewTypeProvider) {  
    instance.mViewType = mViewTypeProvider.get();
  }

  public static void injectMDataType(FriendListFragment instance, Provider<Integer> mDataTypeProvider) {  
    instance.mDataType = mDataTypeProvider.get();
  }

  public static void injectMUserId(FriendListFragment instance, Provider<String> mUserIdProvider) {  
    instance.mUserId = mUserIdProvider.get();
  }


}
