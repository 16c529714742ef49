/*
 * Converts Status values to and from JSON objects through Gson's streaming API. The abstract class
 * only forwards its fifteen constructor arguments to its superclass. The nested GsonTypeAdapter
 * holds one delegate adapter per property, each fetched once from a Gson instance. write emits the
 * properties in a fixed order and leaves out eight of them when null. read accepts keys in any
 * order, drops JSON nulls and unknown names, and builds an AutoValue_Status from what remains.
 * Reposted statuses, photos and users go to their own delegates, so a User holding a Status and a
 * Status holding a User nest through each other.
 */
package xyz.solmevik.sicilly.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Package-private and abstract, so it cannot be instantiated directly; read creates its values as
 * AutoValue_Status.
 */
abstract class $AutoValue_Status extends $$AutoValue_Status {

    /**
     * The arguments are positional and most of them are Strings, so their order must match the
     * superclass constructor exactly. Swapping two String parameters still compiles, but each
     * value is then stored under the other property.
     */
    $AutoValue_Status(
            String repost_user_id,
            String in_reply_to_status_id,
            Status repost_status,
            Date created_at,
            boolean truncated,
            String source,
            String in_reply_to_screen_name,
            String repost_status_id,
            int rawid,
            String repost_screen_name,
            String id,
            String text,
            boolean favorited,
            StatusPhoto photo,
            User user) {
        super(
                repost_user_id,
                in_reply_to_status_id,
                repost_status,
                created_at,
                truncated,
                source,
                in_reply_to_screen_name,
                repost_status_id,
                rawid,
                repost_screen_name,
                id,
                text,
                favorited,
                photo,
                user);
    }

    /**
     * One instance serves any number of read and write calls. Its only state is the final delegate
     * adapters, set once in the constructor.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Status> {
        /**
         * Each delegate is fetched once, not per call. The String-typed fields may all hold
         * whatever single adapter Gson returns for String, kept one field per property.
         */
        private final TypeAdapter<String> repost_user_idAdapter;
        private final TypeAdapter<String> in_reply_to_status_idAdapter;
        /**
         * Typed as Status itself, because a status can carry another status as its repost; reading
         * and writing repost_status therefore recurse into this same kind of adapter.
         */
        private final TypeAdapter<Status> repost_statusAdapter;
        private final TypeAdapter<Date> created_atAdapter;
        /**
         * Delegates for truncated, rawid and favorited use the boxed types because adapters work
         * on objects. The primitive values are autoboxed on write and unboxed on read.
         */
        private final TypeAdapter<Boolean> truncatedAdapter;
        private final TypeAdapter<String> sourceAdapter;
        private final TypeAdapter<String> in_reply_to_screen_nameAdapter;
        private final TypeAdapter<String> repost_status_idAdapter;
        private final TypeAdapter<Integer> rawidAdapter;
        private final TypeAdapter<String> repost_screen_nameAdapter;
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<Boolean> favoritedAdapter;
        private final TypeAdapter<StatusPhoto> photoAdapter;
        private final TypeAdapter<User> userAdapter;

        /**
         * All fifteen lookups run eagerly. If a property type has no usable adapter, getAdapter
         * throws here, when the adapter is built, rather than on the first read or write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.repost_user_idAdapter = gson.getAdapter(String.class);
            this.in_reply_to_status_idAdapter = gson.getAdapter(String.class);
            this.repost_statusAdapter = gson.getAdapter(Status.class);
            this.created_atAdapter = gson.getAdapter(Date.class);
            this.truncatedAdapter = gson.getAdapter(Boolean.class);
            this.sourceAdapter = gson.getAdapter(String.class);
            this.in_reply_to_screen_nameAdapter = gson.getAdapter(String.class);
            this.repost_status_idAdapter = gson.getAdapter(String.class);
            this.rawidAdapter = gson.getAdapter(Integer.class);
            this.repost_screen_nameAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(String.class);
            this.textAdapter = gson.getAdapter(String.class);
            this.favoritedAdapter = gson.getAdapter(Boolean.class);
            this.photoAdapter = gson.getAdapter(StatusPhoto.class);
            this.userAdapter = gson.getAdapter(User.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Status object) throws IOException {
            // Properties are written in this fixed order whatever order they arrived in; read does
            // not depend on that order.
            jsonWriter.beginObject();
            // A guarded property is left out entirely when null, so its name never appears. read
            // then restores it as null, because null is its starting value there.
            if (object.repost_user_id() != null) {
                jsonWriter.name("repost_user_id");
                repost_user_idAdapter.write(jsonWriter, object.repost_user_id());
            }
            if (object.in_reply_to_status_id() != null) {
                jsonWriter.name("in_reply_to_status_id");
                in_reply_to_status_idAdapter.write(jsonWriter, object.in_reply_to_status_id());
            }
            if (object.repost_status() != null) {
                jsonWriter.name("repost_status");
                repost_statusAdapter.write(jsonWriter, object.repost_status());
            }
            // created_at, source, id and text have no null guard. Their values go to the delegate
            // even when null, and the output then follows the writer's null handling.
            jsonWriter.name("created_at");
            created_atAdapter.write(jsonWriter, object.created_at());
            jsonWriter.name("truncated");
            // Primitive properties are always written, including false and 0. A reader therefore
            // cannot tell a real false or 0 from a value that was never set.
            truncatedAdapter.write(jsonWriter, object.truncated());
            jsonWriter.name("source");
            sourceAdapter.write(jsonWriter, object.source());
            if (object.in_reply_to_screen_name() != null) {
                jsonWriter.name("in_reply_to_screen_name");
                in_reply_to_screen_nameAdapter.write(jsonWriter, object.in_reply_to_screen_name());
            }
            if (object.repost_status_id() != null) {
                jsonWriter.name("repost_status_id");
                repost_status_idAdapter.write(jsonWriter, object.repost_status_id());
            }
            jsonWriter.name("rawid");
            rawidAdapter.write(jsonWriter, object.rawid());
            if (object.repost_screen_name() != null) {
                jsonWriter.name("repost_screen_name");
                repost_screen_nameAdapter.write(jsonWriter, object.repost_screen_name());
            }
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("text");
            textAdapter.write(jsonWriter, object.text());
            jsonWriter.name("favorited");
            favoritedAdapter.write(jsonWriter, object.favorited());
            // photo and user are written in place as nested JSON objects by their own delegates.
            if (object.photo() != null) {
                jsonWriter.name("photo");
                photoAdapter.write(jsonWriter, object.photo());
            }
            if (object.user() != null) {
                jsonWriter.name("user");
                userAdapter.write(jsonWriter, object.user());
            }
            jsonWriter.endObject();
        }

        @Override
        public Status read(JsonReader jsonReader) throws IOException {
            // The next token must open an object; a JSON array or a primitive makes beginObject
            // throw before any field is read.
            jsonReader.beginObject();
            // These starting values are also the defaults: a key that is absent or null leaves a
            // reference property null, truncated and favorited false, and rawid 0.
            String repost_user_id = null;
            String in_reply_to_status_id = null;
            Status repost_status = null;
            Date created_at = null;
            boolean truncated = false;
            String source = null;
            String in_reply_to_screen_name = null;
            String repost_status_id = null;
            int rawid = 0;
            String repost_screen_name = null;
            String id = null;
            String text = null;
            boolean favorited = false;
            StatusPhoto photo = null;
            User user = null;
            // Example: {"id":"5","text":null,"rawid":3,"x":[1]} gives id "5", rawid 3, text still
            // null with x skipped, and every other property at its default.
            while (jsonReader.hasNext()) {
                // nextName consumes the key; peek then looks at the value after it without
                // consuming it.
                String _name = jsonReader.nextName();
                // A JSON null is consumed and dropped before the switch, so no delegate returns
                // null here. Without this step, unboxing into truncated, rawid or favorited would
                // throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Each case ends with continue, which restarts the while loop. If a key appears
                // twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "repost_user_id": {
                        repost_user_id = repost_user_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "in_reply_to_status_id": {
                        in_reply_to_status_id = in_reply_to_status_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "repost_status": {
                        repost_status = repost_statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        created_at = created_atAdapter.read(jsonReader);
                        continue;
                    }
                    case "truncated": {
                        truncated = truncatedAdapter.read(jsonReader);
                        continue;
                    }
                    case "source": {
                        source = sourceAdapter.read(jsonReader);
                        continue;
                    }
                    case "in_reply_to_screen_name": {
                        in_reply_to_screen_name = in_reply_to_screen_nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "repost_status_id": {
                        repost_status_id = repost_status_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "rawid": {
                        rawid = rawidAdapter.read(jsonReader);
                        continue;
                    }
                    case "repost_screen_name": {
                        repost_screen_name = repost_screen_nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "text": {
                        text = textAdapter.read(jsonReader);
                        continue;
                    }
                    case "favorited": {
                        favorited = favoritedAdapter.read(jsonReader);
                        continue;
                    }
                    case "photo": {
                        photo = photoAdapter.read(jsonReader);
                        continue;
                    }
                    case "user": {
                        user = userAdapter.read(jsonReader);
                        continue;
                    }
                    // An unrecognised key has its whole value skipped, nested objects and arrays
                    // included, so extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reached once hasNext reports no more names; endObject then consumes the closing
            // brace.
            jsonReader.endObject();
            // Values pass in the same positional order as the constructor above. read itself
            // rejects no combination, so a field that was missing arrives here as its default.
            return new AutoValue_Status(
                    repost_user_id,
                    in_reply_to_status_id,
                    repost_status,
                    created_at,
                    truncated,
                    source,
                    in_reply_to_screen_name,
                    repost_status_id,
                    rawid,
                    repost_screen_name,
                    id,
                    text,
                    favorited,
                    photo,
                    user);
        }
    }
}
