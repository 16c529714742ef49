/*
 * Dagger module that builds StatusAPI by having the injected Retrofit implement it.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.StatusAPI;

@Module
public class StatusModule {

  @Provides
  StatusAPI provideStatusService(Retrofit retrofit) {
    return retrofit.create(StatusAPI.class);
  }

}
