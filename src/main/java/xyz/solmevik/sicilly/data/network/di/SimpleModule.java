/*
 * Dagger module that supplies SimpleAPI by letting Retrofit generate its implementation.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.SimpleAPI;

@Module
public class SimpleModule {

  @Provides
  SimpleAPI provideSimpleService(Retrofit retrofit) {
    return retrofit.create(SimpleAPI.class);
  }

}
