/*
 * Checks that the JSON models decode through the app's own Gson setup, including its date format,
 * a nested user, a photo and a repost, and that they encode back to an equal object. The same
 * status must also survive a Parcel round trip unchanged. Unknown keys and missing or null
 * counters must not break reading.
 */
package xyz.solmevik.sicilly.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.solmevik.sicilly.app.di.AppModule;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

  /**
   * User JSON with no location key, so its absence can be checked after reading.
   */
  public static final String USER = "{\"id\":\"u1\",\"name\":\"Ann\",\"screen_name\":\"ann\","
      + "\"created_at\":\"Sat Jan 07 10:00:00 +0000 2017\",\"protected\":true,"
      + "\"profile_image_url_large\":\"http://h/a.png\",\"followers_count\":3}";

  /**
   * Status JSON nesting the user, a photo and a repost, plus an unknown array key the reader must
   * skip.
   */
  public static final String STATUS = "{\"id\":\"s2\",\"text\":\"again\",\"source\":\"web\","
      + "\"created_at\":\"Sun Jan 08 12:30:00 +0800 2017\",\"favorited\":true,\"user\":" + USER
      + ",\"photo\":{\"largeurl\":\"http://h/p.png\"},\"repost_status_id\":\"s1\","
      + "\"repost_status\":{\"id\":\"s1\",\"text\":\"first\",\"source\":\"web\","
      + "\"created_at\":\"Sat Jan 07 10:00:00 +0000 2017\"},\"unknown\":[1,2]}";

  /**
   * The same Gson the app provides, built here with a null context passed to AppModule.
   */
  private final Gson mGson = new AppModule(null).provideGson();

  @Test
  public void statusReadAndWrittenThroughGson() {
    Status status = mGson.fromJson(STATUS, Status.class);
    assertEquals("again", status.text());
    assertTrue(status.favorited());
    // The expected milliseconds are 04:30 UTC for the 12:30 +0800 time, so the zone offset is
    // applied rather than dropped.
    assertEquals(new Date(1483849800000L), status.created_at());
    assertEquals("Ann", status.user().name());
    assertTrue(status.user().is_protected());
    assertEquals(3, status.user().followers_count());
    assertNull(status.user().location());
    assertEquals("first", status.repost_status().text());
    assertEquals("http://h/p.png", status.photo().largeurl);

    String json = mGson.toJson(status, Status.class);
    // The user's flag is written under its JSON name "protected", not the accessor name, so the
    // output reads back to an equal status.
    assertTrue(json.contains("\"protected\":true"));
    assertEquals(status, mGson.fromJson(json, Status.class));
  }

  @Test
  public void statusAndUserSurviveAParcel() {
    Status status = mGson.fromJson(STATUS, Status.class);
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(status, 0);
    // The read position must go back to 0 before reading, or the Parcelable is read from the end
    // of the data.
    parcel.setDataPosition(0);
    Status read = parcel.readParcelable(Status.class.getClassLoader());
    assertEquals(status, read);
    assertEquals("ann", read.user().screen_name());
    // The nested repost had no favorited key; it reads as false and keeps that through the parcel.
    assertFalse(read.repost_status().favorited());
    parcel.recycle();
  }

  @Test
  public void unreadCountsReadWithMissingKeysAtZero() {
    FanNotification counts =
        mGson.fromJson("{\"mentions\":2,\"friend_requests\":null,\"x\":{}}", FanNotification.class);
    assertEquals(2, counts.mentions());
    assertEquals(0, counts.direct_messages());
    assertEquals(0, counts.friend_requests());
  }
}
