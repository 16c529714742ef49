/*
 * Adapts FriendRequestPresenterImpl to the FriendRequestMVP.Presenter interface by returning the
 * given instance unchanged.
 */
package xyz.solmevik.sicilly.views.friendship.di;

import dagger.Provides;

import xyz.solmevik.sicilly.views.friendship.FriendRequestPresenterImpl;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

@dagger.Module
public class FriendshipModule {
  @Provides FriendRequestMVP.Presenter provideFriendRequestPresenter(FriendRequestPresenterImpl presenter){
    return presenter;
  }
}
