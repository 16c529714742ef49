package xyz.solmevik.sicilly.data.network.api;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface FavoriteAPI {

  @POST("favorites/create/{id}.json")
  Observable<Status> createFavorite(@Path("id") String id);

  @POST("favorites/destroy/{id}.json")
  Observable<Status> destroyFavorite(@Path("id") String id);
}
