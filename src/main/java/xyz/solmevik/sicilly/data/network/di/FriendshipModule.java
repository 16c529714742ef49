/*
 * Dagger module that supplies FriendshipAPI by letting the injected Retrofit build an
 * implementation of the interface.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.FriendshipAPI;

@Module
public class FriendshipModule {

    @Provides
    FriendshipAPI provideFriendship(Retrofit retrofit) {
        return retrofit.create(FriendshipAPI.class);
    }

}
