package xyz.solmevik.sicilly.views.friendship.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.views.friendship.FriendRequestFragment;
import xyz.solmevik.sicilly.views.friendship.FriendshipActivity;
import xyz.solmevik.sicilly.views.friendship.mvp.FriendRequestMVP;

/**
 * The friend-request screen.
 */
@Component(dependencies = AppComponent.class, modules = {
    xyz.solmevik.sicilly.data.network.di.FriendshipModule.class,
    FriendshipModule.class
})
public interface FriendshipComponent {

  // The network FriendshipModule is written out in full because the screen's own module shares its
  // simple name.
  void inject(FriendshipActivity activity);

  void inject(FriendRequestFragment fragment);

  FriendRequestMVP.Presenter friendRequestPresenter();
}
