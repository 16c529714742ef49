/*
 * Four URLs of one picture, sent through Parcels and compared by value. CREATOR reads the strings
 * in the order writeToParcel writes them, and equals and hashCode use the same four fields so
 * equal photos hash alike.
 */
package xyz.solmevik.sicilly.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * The picture of a status, at the sizes the server offers.
 */
public class StatusPhoto implements Parcelable {

  public String url;
  public String imageurl;
  public String thumburl;
  public String largeurl;

  public static final Creator<StatusPhoto> CREATOR = new Creator<StatusPhoto>() {
    @Override
    public StatusPhoto createFromParcel(Parcel in) {
      StatusPhoto photo = new StatusPhoto();
      // The reads must follow the order writeToParcel writes in; swapping two lines would mix up
      // the sizes without any error.
      photo.url = in.readString();
      photo.imageurl = in.readString();
      photo.thumburl = in.readString();
      photo.largeurl = in.readString();
      return photo;
    }

    @Override
    public StatusPhoto[] newArray(int size) {
      return new StatusPhoto[size];
    }
  };

  /**
   * Status.equals compares its photo by value.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StatusPhoto)) {
      return false;
    }
    StatusPhoto that = (StatusPhoto) o;
    // TextUtils.equals takes two nulls as equal, so photos missing the same URLs still match.
    return TextUtils.equals(url, that.url) && TextUtils.equals(imageurl, that.imageurl)
        && TextUtils.equals(thumburl, that.thumburl) && TextUtils.equals(largeurl, that.largeurl);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {url, imageurl, thumburl, largeurl});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(imageurl);
    dest.writeString(thumburl);
    dest.writeString(largeurl);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
