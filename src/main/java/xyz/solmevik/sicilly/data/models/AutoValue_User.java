/*
 * Makes a User parcelable, so it can be written into a Parcel and rebuilt from one. writeToParcel
 * and createFromParcel walk all 27 fields in one fixed order, and the reader must consume exactly
 * what the writer put, field by field. Nullable strings and the embedded status are preceded by an
 * int flag: 0 when a value follows, 1 for null. Booleans go as 1 or 0, and created_at as a
 * Serializable. A field added or moved has to change both sides in step.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_User extends $AutoValue_User {
  /**
   * Android rebuilds parcelled objects through this static CREATOR.
   */
  public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
    @Override
    public AutoValue_User createFromParcel(Parcel in) {
      // Values are read in constructor order. A null birthday was written as flag 1, so the test 1
      // == 0 fails and null is passed without reading a string. The next int then goes to
      // utc_offset.
      return new AutoValue_User(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null, 
          (Date) in.readSerializable(), 
          in.readInt() == 1 ? true : false, 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 1 ? true : false, 
          in.readInt(), 
          in.readInt(), 
          in.readInt() == 1 ? true : false, 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 1 ? true : false, 
          in.readInt() == 0 ? (Status) in.readParcelable(Status.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_User[] newArray(int size) {
      // Android uses this to size arrays of users read from a Parcel.
      return new AutoValue_User[size];
    }
  };

  AutoValue_User(
      String birthday,
      int utcOffset,
      int friendsCount,
      String gender,
      String profileBackgroundImageUrl,
      int favouritesCount,
      String description,
      Date createdAt,
      boolean isProtected,
      String screenName,
      String profileLinkColor,
      String id,
      String profileBackgroundColor,
      String profileImageUrlLarge,
      String profileSidebarBorderColor,
      String profileTextColor,
      String profileImageUrl,
      String url,
      boolean profileBackgroundTile,
      int statusesCount,
      int followersCount,
      boolean following,
      String name,
      String location,
      String profileSidebarFillColor,
      boolean notifications,
      Status status) {
    // All 27 values go to the superclass in the same order as the parameters.
    super(
        birthday,
        utcOffset,
        friendsCount,
        gender,
        profileBackgroundImageUrl,
        favouritesCount,
        description,
        createdAt,
        isProtected,
        screenName,
        profileLinkColor,
        id,
        profileBackgroundColor,
        profileImageUrlLarge,
        profileSidebarBorderColor,
        profileTextColor,
        profileImageUrl,
        url,
        profileBackgroundTile,
        statusesCount,
        followersCount,
        following,
        name,
        location,
        profileSidebarFillColor,
        notifications,
        status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 with no string, or flag 0 followed by the string. The reader checks for 0 in the same
    // place.
    if (birthday() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(birthday());
    }
    dest.writeInt(utc_offset());
    dest.writeInt(friends_count());
    if (gender() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gender());
    }
    if (profile_background_image_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_background_image_url());
    }
    dest.writeInt(favourites_count());
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    // created_at has no flag. The date is written in its serialized form.
    dest.writeSerializable(created_at());
    dest.writeInt(is_protected() ? 1 : 0);
    // screen_name, id, profile_image_url_large and name are written without a flag. The reader
    // takes each as a bare string at the same position.
    dest.writeString(screen_name());
    if (profile_link_color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_link_color());
    }
    dest.writeString(id());
    if (profile_background_color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_background_color());
    }
    dest.writeString(profile_image_url_large());
    if (profile_sidebar_border_color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_sidebar_border_color());
    }
    if (profile_text_color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_text_color());
    }
    if (profile_image_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_image_url());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    dest.writeInt(profile_background_tile() ? 1 : 0);
    dest.writeInt(statuses_count());
    dest.writeInt(followers_count());
    dest.writeInt(following() ? 1 : 0);
    dest.writeString(name());
    if (location() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(location());
    }
    if (profile_sidebar_fill_color() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(profile_sidebar_fill_color());
    }
    dest.writeInt(notifications() ? 1 : 0);
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeParcelable also records the status's class. The reader passes Status's class loader
      // so that class can be found when reading it back.
      dest.writeParcelable(status(), flags);
    }
  }

  @Override
  public int describeContents() {
    // 0, because no field holds a file descriptor.
    return 0;
  }
}
