/*
 * Gson reads the unread counts through the adapter that typeAdapter returns, an
 * AutoValue_FanNotification.GsonTypeAdapter built on the given Gson instance.
 */
package xyz.solmevik.sicilly.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The unread counts of the current account.
 */
public abstract class FanNotification {

  public abstract int mentions();

  public abstract int direct_messages();

  public abstract int friend_requests();

  public static TypeAdapter<FanNotification> typeAdapter(Gson gson) {
    return new AutoValue_FanNotification.GsonTypeAdapter(gson);
  }
}
