/*
 * Dagger component for a user's page, built on AppComponent's bindings plus the presenter bindings
 * and the user, status, favorite and friendship API modules. The activity and its tab fragments
 * get it from their host through HasComponent and call inject in onCreate. The fragments then take
 * their presenters from the provision methods below.
 */
package xyz.solmevik.sicilly.views.user_info.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.FriendshipModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.views.user_info.PrivacyFragment;
import xyz.solmevik.sicilly.views.user_info.UserActivity;
import xyz.solmevik.sicilly.views.user_info.mvp.UserInfoPresenter;
import xyz.solmevik.sicilly.views.user_info.photo.UserPhotoFragment;
import xyz.solmevik.sicilly.views.user_info.photo.mvp.UserPhotoPresenter;
import xyz.solmevik.sicilly.views.user_info.timeline.UserTimelineFragment;
import xyz.solmevik.sicilly.views.user_info.timeline.mvp.UserTimelinePresenter;

/**
 * A user's page and its tabs.
 */
@Component(dependencies = AppComponent.class, modules = {
    UserInfoPresenterModule.class,
    UserModule.class,
    StatusModule.class,
    FavoriteModule.class,
    FriendshipModule.class
})
public interface UserInfoComponent {

  void inject(UserActivity activity);

  void inject(UserTimelineFragment fragment);

  void inject(UserPhotoFragment fragment);

  void inject(PrivacyFragment fragment);

  UserInfoPresenter userInfoPresenter();

  // Read by UserTimelineFragment.createPresenter, which needs mComponent set in onCreate first.
  UserTimelinePresenter userTimelinePresenter();

  // Read by UserPhotoFragment.createPresenter, which likewise relies on mComponent being set in
  // onCreate.
  UserPhotoPresenter userPhotoPresenter();
}
