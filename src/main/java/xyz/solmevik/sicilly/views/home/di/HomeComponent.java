/*
 * Dagger component for the home screen. It draws shared objects such as the event bus from
 * AppComponent, and adds HomeModule and the network modules for users, statuses, favorites,
 * messages and accounts. Its inject methods fill the fields of the index activity, the tab
 * fragments and the login dialogs. Its getters hand each tab its presenter through the bindings in
 * HomeModule.
 */
package xyz.solmevik.sicilly.views.home.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.AccountModule;
import xyz.solmevik.sicilly.data.network.di.FavoriteModule;
import xyz.solmevik.sicilly.data.network.di.MessageModule;
import xyz.solmevik.sicilly.data.network.di.StatusModule;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.views.home.IndexActivity;
import xyz.solmevik.sicilly.views.home.chat.MessageListFragment;
import xyz.solmevik.sicilly.views.home.chat.mvp.MessageListPresenter;
import xyz.solmevik.sicilly.views.home.profile.ProfileFragment;
import xyz.solmevik.sicilly.views.home.profile.mvp.ProfilePresenter;
import xyz.solmevik.sicilly.views.home.timeline.HomeTimelineFragment;
import xyz.solmevik.sicilly.views.home.timeline.mvp.HomeTimelinePresenter;
import xyz.solmevik.sicilly.views.login.LoginDialogFragment;
import xyz.solmevik.sicilly.views.login.SwitchAccountDialog;

/**
 * The home screen, its three tabs and the account dialogs opened from the profile tab.
 */
@Component(dependencies = AppComponent.class, modules = {
    UserModule.class,
    StatusModule.class,
    FavoriteModule.class,
    HomeModule.class,
    MessageModule.class,
    AccountModule.class
})
public interface HomeComponent {

  void inject(IndexActivity activity);

  void inject(HomeTimelineFragment fragment);

  void inject(ProfileFragment fragment);

  // MessageListFragment calls this from onCreate, before super.onCreate.
  void inject(MessageListFragment fragment);

  void inject(SwitchAccountDialog dialog);

  void inject(LoginDialogFragment fragment);

  HomeTimelinePresenter timelinePresenter();

  ProfilePresenter profilePresenter();

  // Resolved through HomeModule to MessageListPresenterImpl.
  MessageListPresenter messageListPresenter();
}
