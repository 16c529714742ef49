/*
 * Dagger module that supplies FavoriteAPI by having the injected Retrofit generate its
 * implementation.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.FavoriteAPI;

@Module
public class FavoriteModule {

    @Provides
    FavoriteAPI provideFavoriteService(Retrofit retrofit) {
        return retrofit.create(FavoriteAPI.class);
    }

}
