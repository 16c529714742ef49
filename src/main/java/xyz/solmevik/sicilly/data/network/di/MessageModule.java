/*
 * Dagger module that supplies MessageAPI from the Retrofit instance it is given.
 */
package xyz.solmevik.sicilly.data.network.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import xyz.solmevik.sicilly.data.network.api.MessageAPI;

@Module
public class MessageModule {

  @Provides
  MessageAPI provideMessageService(Retrofit retrofit) {
    return retrofit.create(MessageAPI.class);
  }
}
