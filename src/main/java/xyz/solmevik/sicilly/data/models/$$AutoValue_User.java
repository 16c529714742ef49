/*
 * Holds one user profile as an immutable set of twenty-seven values: counts, flags, nullable
 * profile strings and an optional embedded Status. The constructor rejects null only for
 * created_at, screen_name, id, profile_image_url_large and name, and every other reference field
 * may be null. equals, hashCode and toString walk all fields in declaration order and call into
 * status, which can in turn hold its own User.
 */
package xyz.solmevik.sicilly.data.models;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Package-private and abstract, so only a subclass in this package can create an instance; all
 * fields are final.
 */
abstract class $$AutoValue_User extends User {
  private final String birthday;
  /**
   * Stored as a raw int with no conversion. It may be negative, which the hash handles because the
   * value is XORed in directly.
   */
  private final int utc_offset;
  private final int friends_count;
  private final String gender;
  private final String profile_background_image_url;
  private final int favourites_count;
  private final String description;
  private final Date created_at;
  /**
   * The name is is_protected because protected is a Java keyword; the accessor carries the
   * serialized name that maps it back.
   */
  private final boolean is_protected;
  private final String screen_name;
  private final String profile_link_color;
  private final String id;
  private final String profile_background_color;
  /**
   * A required string, unlike profile_image_url, which may be null; code that needs an image URL
   * can rely on this one being present.
   */
  private final String profile_image_url_large;
  private final String profile_sidebar_border_color;
  private final String profile_text_color;
  private final String profile_image_url;
  private final String url;
  private final boolean profile_background_tile;
  private final int statuses_count;
  private final int followers_count;
  private final boolean following;
  private final String name;
  private final String location;
  private final String profile_sidebar_fill_color;
  private final boolean notifications;
  /**
   * The user's embedded Status, which may be null. It makes User and Status nest inside each
   * other, and the equality, hash and text methods follow that nesting.
   */
  private final Status status;

  /**
   * Parameters arrive in field order and are stored one by one. Only the five required references
   * are checked, each just before it is assigned.
   */
  $$AutoValue_User(
      @Nullable String birthday,
      int utc_offset,
      int friends_count,
      @Nullable String gender,
      @Nullable String profile_background_image_url,
      int favourites_count,
      @Nullable String description,
      Date created_at,
      boolean is_protected,
      String screen_name,
      @Nullable String profile_link_color,
      String id,
      @Nullable String profile_background_color,
      String profile_image_url_large,
      @Nullable String profile_sidebar_border_color,
      @Nullable String profile_text_color,
      @Nullable String profile_image_url,
      @Nullable String url,
      boolean profile_background_tile,
      int statuses_count,
      int followers_count,
      boolean following,
      String name,
      @Nullable String location,
      @Nullable String profile_sidebar_fill_color,
      boolean notifications,
      @Nullable Status status) {
    this.birthday = birthday;
    this.utc_offset = utc_offset;
    this.friends_count = friends_count;
    this.gender = gender;
    this.profile_background_image_url = profile_background_image_url;
    this.favourites_count = favourites_count;
    this.description = description;
    // A null created_at throws NullPointerException with the message "Null created_at". The fields
    // assigned before this point do not matter, because construction fails.
    if (created_at == null) {
      throw new NullPointerException("Null created_at");
    }
    this.created_at = created_at;
    this.is_protected = is_protected;
    if (screen_name == null) {
      throw new NullPointerException("Null screen_name");
    }
    this.screen_name = screen_name;
    this.profile_link_color = profile_link_color;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.profile_background_color = profile_background_color;
    // Unlike profile_image_url, the large image URL is required, so a null here stops
    // construction.
    if (profile_image_url_large == null) {
      throw new NullPointerException("Null profile_image_url_large");
    }
    this.profile_image_url_large = profile_image_url_large;
    this.profile_sidebar_border_color = profile_sidebar_border_color;
    this.profile_text_color = profile_text_color;
    this.profile_image_url = profile_image_url;
    this.url = url;
    this.profile_background_tile = profile_background_tile;
    this.statuses_count = statuses_count;
    this.followers_count = followers_count;
    this.following = following;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.location = location;
    this.profile_sidebar_fill_color = profile_sidebar_fill_color;
    this.notifications = notifications;
    this.status = status;
  }

  @Nullable
  @Override
  public String birthday() {
    return birthday;
  }

  @Override
  public int utc_offset() {
    return utc_offset;
  }

  @Override
  public int friends_count() {
    return friends_count;
  }

  @Nullable
  @Override
  public String gender() {
    return gender;
  }

  @Nullable
  @Override
  public String profile_background_image_url() {
    return profile_background_image_url;
  }

  @Override
  public int favourites_count() {
    return favourites_count;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Override
  public Date created_at() {
    return created_at;
  }

  /**
   * Because protected is a Java keyword, the member is named is_protected, and this Gson
   * annotation gives it the serialized name protected instead.
   */
  @SerializedName("protected")
  @Override
  public boolean is_protected() {
    return is_protected;
  }

  @Override
  public String screen_name() {
    return screen_name;
  }

  @Nullable
  @Override
  public String profile_link_color() {
    return profile_link_color;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String profile_background_color() {
    return profile_background_color;
  }

  @Override
  public String profile_image_url_large() {
    return profile_image_url_large;
  }

  @Nullable
  @Override
  public String profile_sidebar_border_color() {
    return profile_sidebar_border_color;
  }

  @Nullable
  @Override
  public String profile_text_color() {
    return profile_text_color;
  }

  @Nullable
  @Override
  public String profile_image_url() {
    return profile_image_url;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean profile_background_tile() {
    return profile_background_tile;
  }

  @Override
  public int statuses_count() {
    return statuses_count;
  }

  @Override
  public int followers_count() {
    return followers_count;
  }

  @Override
  public boolean following() {
    return following;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String location() {
    return location;
  }

  @Nullable
  @Override
  public String profile_sidebar_fill_color() {
    return profile_sidebar_fill_color;
  }

  @Override
  public boolean notifications() {
    return notifications;
  }

  @Nullable
  @Override
  public Status status() {
    return status;
  }

  /**
   * Prints every field, with nulls shown as null, and appends status through Status.toString,
   * which in turn prints its own user.
   */
  @Override
  public String toString() {
    return "User{"
        + "birthday=" + birthday + ", "
        + "utc_offset=" + utc_offset + ", "
        + "friends_count=" + friends_count + ", "
        + "gender=" + gender + ", "
        + "profile_background_image_url=" + profile_background_image_url + ", "
        + "favourites_count=" + favourites_count + ", "
        + "description=" + description + ", "
        + "created_at=" + created_at + ", "
        + "is_protected=" + is_protected + ", "
        + "screen_name=" + screen_name + ", "
        + "profile_link_color=" + profile_link_color + ", "
        + "id=" + id + ", "
        + "profile_background_color=" + profile_background_color + ", "
        + "profile_image_url_large=" + profile_image_url_large + ", "
        + "profile_sidebar_border_color=" + profile_sidebar_border_color + ", "
        + "profile_text_color=" + profile_text_color + ", "
        + "profile_image_url=" + profile_image_url + ", "
        + "url=" + url + ", "
        + "profile_background_tile=" + profile_background_tile + ", "
        + "statuses_count=" + statuses_count + ", "
        + "followers_count=" + followers_count + ", "
        + "following=" + following + ", "
        + "name=" + name + ", "
        + "location=" + location + ", "
        + "profile_sidebar_fill_color=" + profile_sidebar_fill_color + ", "
        + "notifications=" + notifications + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any User implementation qualifies, and its values are read through accessors rather than
    // fields.
    if (o instanceof User) {
      User that = (User) o;
      // Ints and booleans are compared with ==, required strings and created_at with equals
      // directly, and nullable fields with the null-aware ternary so that null equals only null.
      // Comparing status delegates to Status.equals, so two users that differ only in their
      // embedded status are unequal.
      return ((this.birthday == null) ? (that.birthday() == null) : this.birthday.equals(that.birthday()))
           && (this.utc_offset == that.utc_offset())
           && (this.friends_count == that.friends_count())
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.profile_background_image_url == null) ? (that.profile_background_image_url() == null) : this.profile_background_image_url.equals(that.profile_background_image_url()))
           && (this.favourites_count == that.favourites_count())
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.created_at.equals(that.created_at()))
           && (this.is_protected == that.is_protected())
           && (this.screen_name.equals(that.screen_name()))
           && ((this.profile_link_color == null) ? (that.profile_link_color() == null) : this.profile_link_color.equals(that.profile_link_color()))
           && (this.id.equals(that.id()))
           && ((this.profile_background_color == null) ? (that.profile_background_color() == null) : this.profile_background_color.equals(that.profile_background_color()))
           && (this.profile_image_url_large.equals(that.profile_image_url_large()))
           && ((this.profile_sidebar_border_color == null) ? (that.profile_sidebar_border_color() == null) : this.profile_sidebar_border_color.equals(that.profile_sidebar_border_color()))
           && ((this.profile_text_color == null) ? (that.profile_text_color() == null) : this.profile_text_color.equals(that.profile_text_color()))
           && ((this.profile_image_url == null) ? (that.profile_image_url() == null) : this.profile_image_url.equals(that.profile_image_url()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && (this.profile_background_tile == that.profile_background_tile())
           && (this.statuses_count == that.statuses_count())
           && (this.followers_count == that.followers_count())
           && (this.following == that.following())
           && (this.name.equals(that.name()))
           && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
           && ((this.profile_sidebar_fill_color == null) ? (that.profile_sidebar_fill_color() == null) : this.profile_sidebar_fill_color.equals(that.profile_sidebar_fill_color()))
           && (this.notifications == that.notifications())
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same scheme as Status: multiply by 1000003, XOR in the next field, and let int
    // overflow wrap. With birthday null, h is 1000003 after the first field; the next multiply
    // wraps 1000003 * 1000003 to -721379959, and a utc_offset of 0 leaves it there.
    int h = 1;
    h *= 1000003;
    h ^= (birthday == null) ? 0 : this.birthday.hashCode();
    h *= 1000003;
    h ^= this.utc_offset;
    h *= 1000003;
    h ^= this.friends_count;
    h *= 1000003;
    h ^= (gender == null) ? 0 : this.gender.hashCode();
    h *= 1000003;
    h ^= (profile_background_image_url == null) ? 0 : this.profile_background_image_url.hashCode();
    h *= 1000003;
    h ^= this.favourites_count;
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.created_at.hashCode();
    h *= 1000003;
    // Adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
    h ^= is_protected ? 1231 : 1237;
    h *= 1000003;
    h ^= this.screen_name.hashCode();
    h *= 1000003;
    h ^= (profile_link_color == null) ? 0 : this.profile_link_color.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (profile_background_color == null) ? 0 : this.profile_background_color.hashCode();
    h *= 1000003;
    h ^= this.profile_image_url_large.hashCode();
    h *= 1000003;
    h ^= (profile_sidebar_border_color == null) ? 0 : this.profile_sidebar_border_color.hashCode();
    h *= 1000003;
    h ^= (profile_text_color == null) ? 0 : this.profile_text_color.hashCode();
    h *= 1000003;
    h ^= (profile_image_url == null) ? 0 : this.profile_image_url.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= profile_background_tile ? 1231 : 1237;
    h *= 1000003;
    h ^= this.statuses_count;
    h *= 1000003;
    h ^= this.followers_count;
    h *= 1000003;
    h ^= following ? 1231 : 1237;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (profile_sidebar_fill_color == null) ? 0 : this.profile_sidebar_fill_color.hashCode();
    h *= 1000003;
    h ^= notifications ? 1231 : 1237;
    h *= 1000003;
    // status is hashed last, and its hash covers its own user, so a chain of embedded statuses and
    // users is hashed in full.
    h ^= (status == null) ? 0 : this.status.hashCode();
    return h;
  }
}
