package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import xyz.solmevik.sicilly.views.friend_list.FriendListPresenterImpl;
import xyz.solmevik.sicilly.views.friend_list.mvp.FriendListMVP;

/**
 * Whose list, which one (FriendListActivity.TYPE_FOLLOWERS or TYPE_FRIENDS) and its view type.
 */
@Module
public class FriendListModule {

  private final String mUserId;
  private final int mDataType;
  private final int mViewType;

  /**
   * dataType is FriendListActivity.TYPE_FOLLOWERS or TYPE_FRIENDS, and any other value loads
   * friends. viewType is only passed through.
   */
  public FriendListModule(String userId, int dataType, int viewType) {
    mUserId = userId;
    mDataType = dataType;
    mViewType = viewType;
  }

  @Provides
  String provideUserId() {
    return mUserId;
  }

  @Provides
  @Named("data_type")
  Integer provideDataType() {
    return mDataType;
  }

  @Provides
  @Named("view_type")
  Integer provideViewType() {
    return mViewType;
  }

  @Provides
  FriendListMVP.Presenter providePresenter(FriendListPresenterImpl presenter) {
    return presenter;
  }
}
