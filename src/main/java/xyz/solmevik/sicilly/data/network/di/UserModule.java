/*
 * Dagger module that supplies UserAPI by having the injected Retrofit implement the interface.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.UserAPI;

@Module
public class UserModule {

    @Provides
    UserAPI provideUserService(Retrofit retrofit) {
        return retrofit.create(UserAPI.class);
    }


}
