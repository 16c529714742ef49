package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface FavoriteAPI {

  /**
   * A user's favourites, newest first, a page (from 1) of count at a time.
   */
  @GET("favorites/{id}.json")
  Observable<List<Status>> favorites(@Path("id") String id, @Query("count") int count,
      @Query("page") int page);

  /**
   * The id goes into the path, and the server replies with a Status.
   */
  @POST("favorites/create/{id}.json")
  Observable<Status> createFavorite(@Path("id") String id);

  /**
   * Same form as createFavorite: the id goes in the path and a Status comes back.
   */
  @POST("favorites/destroy/{id}.json")
  Observable<Status> destroyFavorite(@Path("id") String id);
}
