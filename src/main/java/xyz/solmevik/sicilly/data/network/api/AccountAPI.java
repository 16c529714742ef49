package xyz.solmevik.sicilly.data.network.api;

import retrofit2.http.GET;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.FanNotification;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface AccountAPI {

  /**
   * The current account's unread counts.
   */
  @GET("account/notification.json")
  Observable<FanNotification> notification();
}
