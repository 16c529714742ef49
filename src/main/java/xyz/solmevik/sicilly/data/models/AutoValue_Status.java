/*
 * Adds Parcelable support to the Status value type. It flattens the fifteen fields, including
 * nested Status, StatusPhoto and User parcelables, into a parcel and rebuilds them in the same
 * order.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_Status extends $AutoValue_Status {
  public static final Parcelable.Creator<AutoValue_Status> CREATOR = new Parcelable.Creator<AutoValue_Status>() {
    @Override
    public AutoValue_Status createFromParcel(Parcel in) {
      // Argument order must match both the constructor and writeToParcel exactly, since the parcel
      // carries no field names. A leading int of 0 means a value follows, and anything else means
      // null.
      return new AutoValue_Status(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? (Status) in.readParcelable(Status.class.getClassLoader()) : null, 
          (Date) in.readSerializable(), 
          in.readInt() == 1 ? true : false, 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readString(), 
          in.readString(), 
          in.readInt() == 1 ? true : false, 
          in.readInt() == 0 ? (StatusPhoto) in.readParcelable(StatusPhoto.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (User) in.readParcelable(User.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_Status[] newArray(int size) {
      return new AutoValue_Status[size];
    }
  };

  AutoValue_Status(
      String repostUserId,
      String inReplyToStatusId,
      Status repostStatus,
      Date createdAt,
      boolean truncated,
      String source,
      String inReplyToScreenName,
      String repostStatusId,
      int rawid,
      String repostScreenName,
      String id,
      String text,
      boolean favorited,
      StatusPhoto photo,
      User user) {
    super(
        repostUserId,
        inReplyToStatusId,
        repostStatus,
        createdAt,
        truncated,
        source,
        inReplyToScreenName,
        repostStatusId,
        rawid,
        repostScreenName,
        id,
        text,
        favorited,
        photo,
        user);
  }

  /**
   * Nullable fields are written as a flag int: 1 for null, or 0 followed by the value. created_at,
   * source, id and text are written with no flag, and truncated and favorited as 1 or 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (repost_user_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(repost_user_id());
    }
    if (in_reply_to_status_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(in_reply_to_status_id());
    }
    // The nested status uses the same scheme, so its fields follow inline and are read back
    // through readParcelable.
    if (repost_status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(repost_status(), flags);
    }
    // created_at goes through Java serialization rather than as a long, matching the
    // readSerializable cast to Date on the reading side.
    dest.writeSerializable(created_at());
    dest.writeInt(truncated() ? 1 : 0);
    dest.writeString(source());
    if (in_reply_to_screen_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(in_reply_to_screen_name());
    }
    if (repost_status_id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(repost_status_id());
    }
    // rawid is a plain int with no null flag, read back directly as the ninth constructor
    // argument.
    dest.writeInt(rawid());
    if (repost_screen_name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(repost_screen_name());
    }
    dest.writeString(id());
    dest.writeString(text());
    dest.writeInt(favorited() ? 1 : 0);
    if (photo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(photo(), flags);
    }
    if (user() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(user(), flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
