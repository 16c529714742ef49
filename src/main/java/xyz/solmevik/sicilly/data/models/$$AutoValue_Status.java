/*
 * Holds one status as an immutable set of fifteen values, with a constructor that rejects null for
 * the four required ones (created_at, source, id, text) and accessors that return the stored
 * values unchanged. Equality, hashing and the text form all go over the same fields in the same
 * order, so equal instances also hash alike. A status can hold another Status in repost_status and
 * a User in user, and those three methods call into both, so their cost grows with how deep that
 * nesting goes.
 */
package xyz.solmevik.sicilly.data.models;

import android.support.annotation.Nullable;

import java.util.Date;

/**
 * Abstract and package-private, so instances come only from a concrete subclass in this package;
 * every field is final and set once in the constructor.
 */
abstract class $$AutoValue_Status extends Status {
  private final String repost_user_id;
  private final String in_reply_to_status_id;
  /**
   * A whole nested Status rather than an id; it may be null, and equals, hashCode and toString all
   * call into it when it is present.
   */
  private final Status repost_status;
  private final Date created_at;
  private final boolean truncated;
  private final String source;
  private final String in_reply_to_screen_name;
  private final String repost_status_id;
  /**
   * A primitive int, so it can never be null; it is compared with == and XORed straight into the
   * hash.
   */
  private final int rawid;
  private final String repost_screen_name;
  private final String id;
  private final String text;
  private final boolean favorited;
  private final StatusPhoto photo;
  private final User user;

  $$AutoValue_Status(
      @Nullable String repost_user_id,
      @Nullable String in_reply_to_status_id,
      @Nullable Status repost_status,
      Date created_at,
      boolean truncated,
      String source,
      @Nullable String in_reply_to_screen_name,
      @Nullable String repost_status_id,
      int rawid,
      @Nullable String repost_screen_name,
      String id,
      String text,
      boolean favorited,
      @Nullable StatusPhoto photo,
      @Nullable User user) {
    this.repost_user_id = repost_user_id;
    this.in_reply_to_status_id = in_reply_to_status_id;
    this.repost_status = repost_status;
    // A null here throws NullPointerException with the message "Null created_at" and no instance
    // is built; the later required checks follow the same pattern.
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    this.truncated = truncated;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    this.in_reply_to_screen_name = in_reply_to_screen_name;
    this.repost_status_id = repost_status_id;
    this.rawid = rawid;
    this.repost_screen_name = repost_screen_name;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.favorited = favorited;
    this.photo = photo;
    this.user = user;
  }

  @Nullable
  @Override
  public String repost_user_id() {
    return repost_user_id;
  }

  @Nullable
  @Override
  public String in_reply_to_status_id() {
    return in_reply_to_status_id;
  }

  @Nullable
  @Override
  public Status repost_status() {
    return repost_status;
  }

  @Override
  public Date created_at() {
    return created_at;
  }

  @Override
  public boolean truncated() {
    return truncated;
  }

  @Override
  public String source() {
    return source;
  }

  @Nullable
  @Override
  public String in_reply_to_screen_name() {
    return in_reply_to_screen_name;
  }

  @Nullable
  @Override
  public String repost_status_id() {
    return repost_status_id;
  }

  @Override
  public int rawid() {
    return rawid;
  }

  @Nullable
  @Override
  public String repost_screen_name() {
    return repost_screen_name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public boolean favorited() {
    return favorited;
  }

  @Nullable
  @Override
  public StatusPhoto photo() {
    return photo;
  }

  @Nullable
  @Override
  public User user() {
    return user;
  }

  /**
   * The nested repost_status and user print through their own toString, and null fields print as
   * the word null.
   */
  @Override
  public String toString() {
    return "Status{"
        + "repost_user_id=" + repost_user_id + ", "
        + "in_reply_to_status_id=" + in_reply_to_status_id + ", "
        + "repost_status=" + repost_status + ", "
        + "created_at=" + created_at + ", "
        + "truncated=" + truncated + ", "
        + "source=" + source + ", "
        + "in_reply_to_screen_name=" + in_reply_to_screen_name + ", "
        + "repost_status_id=" + repost_status_id + ", "
        + "rawid=" + rawid + ", "
        + "repost_screen_name=" + repost_screen_name + ", "
        + "id=" + id + ", "
        + "text=" + text + ", "
        + "favorited=" + favorited + ", "
        + "photo=" + photo + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Status, not only this subclass, and reads the other side through its accessors,
    // so a different implementation holding the same values compares equal.
    if (o instanceof Status) {
      Status that = (Status) o;
      // Each nullable field uses a null-aware test where null matches only null and otherwise
      // equals decides; required fields call equals directly because the constructor guarantees
      // they are non-null. The && chain stops at the first mismatch.
      return ((this.repost_user_id == null) ? (that.repost_user_id() == null) : this.repost_user_id.equals(that.repost_user_id()))
           && ((this.in_reply_to_status_id == null) ? (that.in_reply_to_status_id() == null) : this.in_reply_to_status_id.equals(that.in_reply_to_status_id()))
           && ((this.repost_status == null) ? (that.repost_status() == null) : this.repost_status.equals(that.repost_status()))
           && (this.created_at.equals(that.created_at()))
           && (this.truncated == that.truncated())
           && (this.source.equals(that.source()))
           && ((this.in_reply_to_screen_name == null) ? (that.in_reply_to_screen_name() == null) : this.in_reply_to_screen_name.equals(that.in_reply_to_screen_name()))
           && ((this.repost_status_id == null) ? (that.repost_status_id() == null) : this.repost_status_id.equals(that.repost_status_id()))
           && (this.rawid == that.rawid())
           && ((this.repost_screen_name == null) ? (that.repost_screen_name() == null) : this.repost_screen_name.equals(that.repost_screen_name()))
           && (this.id.equals(that.id()))
           && (this.text.equals(that.text()))
           && (this.favorited == that.favorited())
           && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. Null adds 0 and a boolean adds 1231 for true or 1237 for false.
    // With repost_user_id null, the first two steps give 1000003 ^ 0 = 1000003. Reordering these
    // steps changes every hash value.
    int h = 1;
    h *= 1000003;
    h ^= (repost_user_id == null) ? 0 : this.repost_user_id.hashCode();
    h *= 1000003;
    h ^= (in_reply_to_status_id == null) ? 0 : this.in_reply_to_status_id.hashCode();
    h *= 1000003;
    h ^= (repost_status == null) ? 0 : this.repost_status.hashCode();
    h *= 1000003;
    h ^= this.created_at.hashCode();
    h *= 1000003;
    h ^= truncated ? 1231 : 1237;
    h *= 1000003;
    h ^= this.source.hashCode();
    h *= 1000003;
    h ^= (in_reply_to_screen_name == null) ? 0 : this.in_reply_to_screen_name.hashCode();
    h *= 1000003;
    h ^= (repost_status_id == null) ? 0 : this.repost_status_id.hashCode();
    h *= 1000003;
    h ^= rawid;
    h *= 1000003;
    h ^= (repost_screen_name == null) ? 0 : this.repost_screen_name.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= favorited ? 1231 : 1237;
    h *= 1000003;
    h ^= (photo == null) ? 0 : this.photo.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    return h;
  }
}
