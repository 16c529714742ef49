package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Status;
import xyz.solmevik.sicilly.data.models.User;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface UserAPI {

  /**
   * The current account's own user.
   */
  @GET("account/verify_credentials.json")
  Observable<User> userInfoSelf();

  /**
   * The id goes in the query, and one User comes back.
   */
  @GET("users/show.json")
  Observable<User> userInfo(@Query("id") String id);

  /**
   * Followers and friends page by number with count per page, unlike the timelines, which page by
   * max_id.
   */
  @GET("users/followers.json")
  Observable<List<User>> followers(@Query("id") String id, @Query("count") int count,
      @Query("page") int page);

  @GET("users/friends.json")
  Observable<List<User>> friends(@Query("id") String id, @Query("count") int count,
      @Query("page") int page);

  /**
   * A user's statuses that carry a picture, newest first; maxId (may be null) pages back.
   */
  @GET("photos/user_timeline.json")
  Observable<List<Status>> userPhotos(@Query("id") String id, @Query("count") int count,
      @Query("max_id") String maxId);

  /**
   * The own user of a token that is not stored yet, at a server given in full.
   */
  @GET
  Observable<User> verifyCredentials(@Url String url, @Header("Authorization") String authorization);
}
