/*
 * Declares a dependency graph that builds on AppComponent plus FriendListModule and UserModule. It
 * fills a FriendListActivity or FriendListFragment and exposes the friend-list presenter.
 */
package xyz.solmevik.sicilly.views.friend_list.di;

import dagger.Component;

import xyz.solmevik.sicilly.app.di.AppComponent;
import xyz.solmevik.sicilly.data.network.di.UserModule;
import xyz.solmevik.sicilly.views.friend_list.FriendListActivity;
import xyz.solmevik.sicilly.views.friend_list.FriendListFragment;
import xyz.solmevik.sicilly.views.friend_list.mvp.FriendListMVP;

@Component(
   dependencies = {
       AppComponent.class
   }, 
   modules = {
       FriendListModule.class, 
       UserModule.class
   }
)
public interface FriendListComponent {
	void inject(FriendListActivity activity);
	void inject(FriendListFragment fragment);
	// Provision method: callers get the presenter without an inject target.
	FriendListMVP.Presenter presenter();
}
