package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Status;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface StatusAPI {

  /**
   * The current account's home timeline, newest first; maxId (may be null) pages back.
   */
  @GET("statuses/home_timeline.json")
  Observable<List<Status>> homeTimeline(@Query("count") int count, @Query("max_id") String maxId);

  @FormUrlEncoded
  @POST("statuses/destroy.json")
  Observable<Status> destroyStatus(@Field("id") String id);
}
