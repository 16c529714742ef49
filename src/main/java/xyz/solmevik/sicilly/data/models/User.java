/*
 * A user profile as Gson reads it through the adapter from typeAdapter, and Parcelable so it can
 * travel as an intent extra, as ChatActivity.start passes it. Accessors marked @Nullable may be
 * absent, while counts and flags are primitives.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A user as the server sends it.
 */
public abstract class User implements Parcelable {

  @Nullable
  public abstract String birthday();

  public abstract int utc_offset();

  public abstract int friends_count();

  @Nullable
  public abstract String gender();

  @Nullable
  public abstract String profile_background_image_url();

  public abstract int favourites_count();

  @Nullable
  public abstract String description();

  public abstract Date created_at();

  /**
   * The JSON key is protected, a Java keyword, so the accessor takes another name and this
   * annotation maps it back.
   */
  @SerializedName("protected")
  public abstract boolean is_protected();

  public abstract String screen_name();

  @Nullable
  public abstract String profile_link_color();

  public abstract String id();

  @Nullable
  public abstract String profile_background_color();

  public abstract String profile_image_url_large();

  @Nullable
  public abstract String profile_sidebar_border_color();

  @Nullable
  public abstract String profile_text_color();

  @Nullable
  public abstract String profile_image_url();

  @Nullable
  public abstract String url();

  public abstract boolean profile_background_tile();

  public abstract int statuses_count();

  public abstract int followers_count();

  public abstract boolean following();

  public abstract String name();

  @Nullable
  public abstract String location();

  @Nullable
  public abstract String profile_sidebar_fill_color();

  public abstract boolean notifications();

  /**
   * The user's status, if sent; Status holds a User in turn, so the two types nest.
   */
  @Nullable
  public abstract Status status();

  public static TypeAdapter<User> typeAdapter(Gson gson) {
    return new $AutoValue_User.GsonTypeAdapter(gson);
  }
}
