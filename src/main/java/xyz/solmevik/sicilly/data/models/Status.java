/*
 * A status as Gson reads it through the adapter from typeAdapter, and Parcelable so it can be put
 * into intents and bundles. Accessors marked @Nullable may be absent from a reply. A repost
 * carries its original as another Status in repost_status, and each status can hold a user and a
 * photo.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * A status as the server sends it; a repost carries the original in repost_status.
 */
public abstract class Status implements Parcelable {

  @Nullable
  public abstract String repost_user_id();

  @Nullable
  public abstract String in_reply_to_status_id();

  @Nullable
  public abstract Status repost_status();

  public abstract Date created_at();

  public abstract boolean truncated();

  public abstract String source();

  @Nullable
  public abstract String in_reply_to_screen_name();

  @Nullable
  public abstract String repost_status_id();

  public abstract int rawid();

  @Nullable
  public abstract String repost_screen_name();

  public abstract String id();

  public abstract String text();

  public abstract boolean favorited();

  @Nullable
  public abstract StatusPhoto photo();

  @Nullable
  public abstract User user();

  public static TypeAdapter<Status> typeAdapter(Gson gson) {
    return new $AutoValue_Status.GsonTypeAdapter(gson);
  }
}
