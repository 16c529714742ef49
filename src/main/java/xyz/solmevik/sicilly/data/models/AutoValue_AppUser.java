/*
 * Adds Parcelable support to the AppUser value type, writing and reading its six fields in one
 * fixed order.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AppUser extends $AutoValue_AppUser {
  public static final Parcelable.Creator<AutoValue_AppUser> CREATOR = new Parcelable.Creator<AutoValue_AppUser>() {
    @Override
    public AutoValue_AppUser createFromParcel(Parcel in) {
      // Reads in the same order writeToParcel writes. For current, a leading 0 means a value
      // follows (1 for true, anything else false), and a leading 1 means null.
      return new AutoValue_AppUser(
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readInt() == 1 : null);
    }

    @Override
    public AutoValue_AppUser[] newArray(int size) {
      return new AutoValue_AppUser[size];
    }
  };

  AutoValue_AppUser(
      String id,
      String token,
      String tokenSecret,
      String name,
      String avatar,
      Boolean current) {
    super(id, token, tokenSecret, name, avatar, current);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(token());
    dest.writeString(token_secret());
    dest.writeString(name());
    dest.writeString(avatar());
    // A flag int goes before current so that null survives the trip: 1 for null, or 0 followed by
    // 1 or 0 for the value.
    if (current() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(current() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
