/*
 * Dagger module that supplies AccountAPI by having the injected Retrofit generate its
 * implementation.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.AccountAPI;

@Module
public class AccountModule {

    @Provides
    AccountAPI provideAccountService(Retrofit retrofit) {
        return retrofit.create(AccountAPI.class);
    }

}
