/*
 * Dagger module that binds each abstract user-page presenter to its concrete class. Every provide
 * method returns the instance Dagger builds through that class's @Inject constructor, whose own
 * arguments come from the rest of UserInfoComponent's graph.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.Module;
import dagger.Provides;

import xyz.solmevik.sicilly.views.user_info.UserInfoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoPresenterImpl;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelinePresenterImpl;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;

/**
 * Binds the user page's abstract presenters to their implementations.
 */
@Module
public class UserInfoPresenterModule {

  @Provides
  UserInfoPresenter provideUserInfoPresenter(UserInfoPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  UserTimelinePresenter provideUserTimelinePresenter(UserTimelinePresenterImpl presenter) {
    return presenter;
  }

  /**
   * Neither this method nor UserPhotoPresenterImpl carries a scope, so each request builds a new
   * presenter.
   */
  @Provides
  UserPhotoPresenter provideUserPhotoPresenter(UserPhotoPresenterImpl presenter) {
    return presenter;
  }
}
