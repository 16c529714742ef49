/*
 * Holds three notification counts and converts them to and from JSON with Gson. GsonTypeAdapter
 * writes an object with the keys mentions, direct_messages and friend_requests. It reads the same
 * keys back into a new instance through the package constructor.
 */
package xyz.solmevik.sicilly.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FanNotification extends $AutoValue_FanNotification {
  AutoValue_FanNotification(
      int mentions,
      int directMessages,
      int friendRequests) {
    super(mentions, directMessages, friendRequests);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FanNotification> {
    private final TypeAdapter<Integer> mentionsAdapter;
    private final TypeAdapter<Integer> directMessagesAdapter;
    private final TypeAdapter<Integer> friendRequestsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.mentionsAdapter = gson.getAdapter(Integer.class);
      this.directMessagesAdapter = gson.getAdapter(Integer.class);
      this.friendRequestsAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, FanNotification object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("mentions");
      mentionsAdapter.write(jsonWriter, object.mentions());
      jsonWriter.name("direct_messages");
      directMessagesAdapter.write(jsonWriter, object.direct_messages());
      jsonWriter.name("friend_requests");
      friendRequestsAdapter.write(jsonWriter, object.friend_requests());
      jsonWriter.endObject();
    }

    @Override
    public FanNotification read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Counts start at 0, so a key that is absent or explicitly null leaves its count at 0. For
      // example, {"mentions":3} reads as 3, 0, 0.
      int mentions = 0;
      int directMessages = 0;
      int friendRequests = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, before the switch. Reading them with the Integer adapter
        // would give a null that intValue() cannot unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "mentions": {
            mentions = mentionsAdapter.read(jsonReader).intValue();
            // continue moves on to the next name in the while loop, not to another case.
            continue;
          }
          case "direct_messages": {
            directMessages = directMessagesAdapter.read(jsonReader).intValue();
            continue;
          }
          case "friend_requests": {
            friendRequests = friendRequestsAdapter.read(jsonReader).intValue();
            continue;
          }
          default: {
            // Unknown keys have their value skipped, so the reader stays positioned on the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FanNotification(
          mentions,
          directMessages,
          friendRequests);
    }
  }
}
