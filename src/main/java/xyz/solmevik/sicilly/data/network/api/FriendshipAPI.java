package xyz.solmevik.sicilly.data.network.api;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.User;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface FriendshipAPI {

  /**
   * Follows the user; a protected user gets a friend request instead.
   */
  @FormUrlEncoded
  @POST("friendships/create.json")
  Observable<User> createFriendship(@Field("id") String id);

  /**
   * Sent as a form field, not a query, so the id travels in the request body.
   */
  @FormUrlEncoded
  @POST("friendships/destroy.json")
  Observable<User> destroyFriendship(@Field("id") String id);

  /**
   * The users asking to follow the current account.
   */
  @GET("friendships/requests.json")
  Observable<List<User>> requests(@Query("page") int page);

  /**
   * Accept and deny take the id of a user from requests(). Both reply with that User.
   */
  @FormUrlEncoded
  @POST("friendships/accept.json")
  Observable<User> acceptRequest(@Field("id") String id);

  @FormUrlEncoded
  @POST("friendships/deny.json")
  Observable<User> denyRequest(@Field("id") String id);
}
