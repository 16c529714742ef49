package xyz.solmevik.sicilly.data.network.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import rx.Observable;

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
   * The own user of a token that is not stored yet, at a server given in full.
   */
  @GET
  Observable<User> verifyCredentials(@Url String url, @Header("Authorization") String authorization);
}
