/*
 * Converts User values to and from JSON objects through Gson's streaming API. The abstract class
 * forwards its twenty-seven constructor arguments to its superclass. The nested GsonTypeAdapter
 * fetches one delegate adapter per property from a Gson instance up front. write emits the
 * properties in a fixed order, omits thirteen of them when null, and stores is_protected under the
 * JSON key "protected". read takes keys in any order, drops nulls and unknown names, then builds
 * an AutoValue_User. A user's status goes through the Status adapter, which can itself hold a
 * User, so the two adapters nest into each other.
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
 * AutoValue_User.
 */
abstract class $AutoValue_User extends $$AutoValue_User {

    /**
     * All twenty-seven arguments are positional and many share a type: String for most, and int
     * for utc_offset, friends_count, favourites_count, statuses_count and followers_count.
     * Swapping friends_count and followers_count, for example, compiles silently and stores each
     * count under the other name. The order must match the superclass constructor and the call in
     * read.
     */
    $AutoValue_User(
            String birthday,
            int utc_offset,
            int friends_count,
            String gender,
            String profile_background_image_url,
            int favourites_count,
            String description,
            Date created_at,
            boolean is_protected,
            String screen_name,
            String profile_link_color,
            String id,
            String profile_background_color,
            String profile_image_url_large,
            String profile_sidebar_border_color,
            String profile_text_color,
            String profile_image_url,
            String url,
            boolean profile_background_tile,
            int statuses_count,
            int followers_count,
            boolean following,
            String name,
            String location,
            String profile_sidebar_fill_color,
            boolean notifications,
            Status status) {
        super(
                birthday,
                utc_offset,
                friends_count,
                gender,
                profile_background_image_url,
                favourites_count,
                description,
                created_at,
                is_protected,
                screen_name,
                profile_link_color,
                id,
                profile_background_color,
                profile_image_url_large,
                profile_sidebar_border_color,
                profile_text_color,
                profile_image_url,
                url,
                profile_background_tile,
                statuses_count,
                followers_count,
                following,
                name,
                location,
                profile_sidebar_fill_color,
                notifications,
                status);
    }

    /**
     * One instance serves any number of read and write calls. Its only state is the final delegate
     * adapters, set once in the constructor.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<User> {
        /**
         * Each property has its own delegate field, even where several fields share a type and may
         * hold the same adapter instance that Gson returns.
         */
        private final TypeAdapter<String> birthdayAdapter;
        /**
         * The five count and offset delegates are typed Integer and the four flag delegates
         * Boolean because adapters work on objects. Values are autoboxed on write and unboxed on
         * read.
         */
        private final TypeAdapter<Integer> utc_offsetAdapter;
        private final TypeAdapter<Integer> friends_countAdapter;
        private final TypeAdapter<String> genderAdapter;
        private final TypeAdapter<String> profile_background_image_urlAdapter;
        private final TypeAdapter<Integer> favourites_countAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Date> created_atAdapter;
        /**
         * The Java name carries an is_ prefix because protected is a reserved word and cannot name
         * a method. The JSON key stays "protected", and write and read both map to it by hand.
         */
        private final TypeAdapter<Boolean> is_protectedAdapter;
        private final TypeAdapter<String> screen_nameAdapter;
        private final TypeAdapter<String> profile_link_colorAdapter;
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> profile_background_colorAdapter;
        private final TypeAdapter<String> profile_image_url_largeAdapter;
        private final TypeAdapter<String> profile_sidebar_border_colorAdapter;
        private final TypeAdapter<String> profile_text_colorAdapter;
        private final TypeAdapter<String> profile_image_urlAdapter;
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<Boolean> profile_background_tileAdapter;
        private final TypeAdapter<Integer> statuses_countAdapter;
        private final TypeAdapter<Integer> followers_countAdapter;
        private final TypeAdapter<Boolean> followingAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> locationAdapter;
        private final TypeAdapter<String> profile_sidebar_fill_colorAdapter;
        private final TypeAdapter<Boolean> notificationsAdapter;
        /**
         * The user's status is handled by the Status adapter, whose own user property uses a User
         * adapter again. Nesting in either direction goes as deep as the data does.
         */
        private final TypeAdapter<Status> statusAdapter;

        /**
         * All twenty-seven lookups run eagerly. If any property type has no usable adapter,
         * getAdapter throws here, when the adapter is built, rather than on the first call to read
         * or write.
         */
        public GsonTypeAdapter(Gson gson) {
            this.birthdayAdapter = gson.getAdapter(String.class);
            this.utc_offsetAdapter = gson.getAdapter(Integer.class);
            this.friends_countAdapter = gson.getAdapter(Integer.class);
            this.genderAdapter = gson.getAdapter(String.class);
            this.profile_background_image_urlAdapter = gson.getAdapter(String.class);
            this.favourites_countAdapter = gson.getAdapter(Integer.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.created_atAdapter = gson.getAdapter(Date.class);
            this.is_protectedAdapter = gson.getAdapter(Boolean.class);
            this.screen_nameAdapter = gson.getAdapter(String.class);
            this.profile_link_colorAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(String.class);
            this.profile_background_colorAdapter = gson.getAdapter(String.class);
            this.profile_image_url_largeAdapter = gson.getAdapter(String.class);
            this.profile_sidebar_border_colorAdapter = gson.getAdapter(String.class);
            this.profile_text_colorAdapter = gson.getAdapter(String.class);
            this.profile_image_urlAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
            this.profile_background_tileAdapter = gson.getAdapter(Boolean.class);
            this.statuses_countAdapter = gson.getAdapter(Integer.class);
            this.followers_countAdapter = gson.getAdapter(Integer.class);
            this.followingAdapter = gson.getAdapter(Boolean.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.locationAdapter = gson.getAdapter(String.class);
            this.profile_sidebar_fill_colorAdapter = gson.getAdapter(String.class);
            this.notificationsAdapter = gson.getAdapter(Boolean.class);
            this.statusAdapter = gson.getAdapter(Status.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            // Properties are written in this fixed order whatever order they arrived in; read does
            // not depend on that order.
            jsonWriter.beginObject();
            // A guarded property is left out entirely when null. read restores it as null, because
            // null is its starting value there.
            if (object.birthday() != null) {
                jsonWriter.name("birthday");
                birthdayAdapter.write(jsonWriter, object.birthday());
            }
            // Numeric properties are always written, 0 included, so an output of "utc_offset":0
            // cannot be told apart from an offset that was never set.
            jsonWriter.name("utc_offset");
            utc_offsetAdapter.write(jsonWriter, object.utc_offset());
            jsonWriter.name("friends_count");
            friends_countAdapter.write(jsonWriter, object.friends_count());
            if (object.gender() != null) {
                jsonWriter.name("gender");
                genderAdapter.write(jsonWriter, object.gender());
            }
            if (object.profile_background_image_url() != null) {
                jsonWriter.name("profile_background_image_url");
                profile_background_image_urlAdapter.write(jsonWriter, object.profile_background_image_url());
            }
            jsonWriter.name("favourites_count");
            favourites_countAdapter.write(jsonWriter, object.favourites_count());
            if (object.description() != null) {
                jsonWriter.name("description");
                descriptionAdapter.write(jsonWriter, object.description());
            }
            // created_at has no null guard and goes to the delegate even when null. The output
            // then follows the writer's null handling, unlike the guarded properties, which simply
            // vanish.
            jsonWriter.name("created_at");
            created_atAdapter.write(jsonWriter, object.created_at());
            // The Java property is_protected is written under the key "protected", the same key
            // read looks for. Renaming either side alone breaks round-tripping of this flag.
            jsonWriter.name("protected");
            is_protectedAdapter.write(jsonWriter, object.is_protected());
            jsonWriter.name("screen_name");
            screen_nameAdapter.write(jsonWriter, object.screen_name());
            if (object.profile_link_color() != null) {
                jsonWriter.name("profile_link_color");
                profile_link_colorAdapter.write(jsonWriter, object.profile_link_color());
            }
            // screen_name and id, like name and created_at, are written without a null check.
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            if (object.profile_background_color() != null) {
                jsonWriter.name("profile_background_color");
                profile_background_colorAdapter.write(jsonWriter, object.profile_background_color());
            }
            // profile_image_url_large is written unconditionally, while profile_image_url further
            // down is skipped when null. The two image properties therefore differ in whether a
            // null can reach the output.
            jsonWriter.name("profile_image_url_large");
            profile_image_url_largeAdapter.write(jsonWriter, object.profile_image_url_large());
            if (object.profile_sidebar_border_color() != null) {
                jsonWriter.name("profile_sidebar_border_color");
                profile_sidebar_border_colorAdapter.write(jsonWriter, object.profile_sidebar_border_color());
            }
            if (object.profile_text_color() != null) {
                jsonWriter.name("profile_text_color");
                profile_text_colorAdapter.write(jsonWriter, object.profile_text_color());
            }
            if (object.profile_image_url() != null) {
                jsonWriter.name("profile_image_url");
                profile_image_urlAdapter.write(jsonWriter, object.profile_image_url());
            }
            if (object.url() != null) {
                jsonWriter.name("url");
                urlAdapter.write(jsonWriter, object.url());
            }
            // These four primitives are written even when false or 0, as are notifications and the
            // counts above.
            jsonWriter.name("profile_background_tile");
            profile_background_tileAdapter.write(jsonWriter, object.profile_background_tile());
            jsonWriter.name("statuses_count");
            statuses_countAdapter.write(jsonWriter, object.statuses_count());
            jsonWriter.name("followers_count");
            followers_countAdapter.write(jsonWriter, object.followers_count());
            jsonWriter.name("following");
            followingAdapter.write(jsonWriter, object.following());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            if (object.location() != null) {
                jsonWriter.name("location");
                locationAdapter.write(jsonWriter, object.location());
            }
            if (object.profile_sidebar_fill_color() != null) {
                jsonWriter.name("profile_sidebar_fill_color");
                profile_sidebar_fill_colorAdapter.write(jsonWriter, object.profile_sidebar_fill_color());
            }
            jsonWriter.name("notifications");
            notificationsAdapter.write(jsonWriter, object.notifications());
            // Writing recurses into the status, which may write its own user in turn. Each level
            // adds one nested JSON object, so the object graph passed in must end somewhere.
            if (object.status() != null) {
                jsonWriter.name("status");
                statusAdapter.write(jsonWriter, object.status());
            }
            jsonWriter.endObject();
        }

        @Override
        public User read(JsonReader jsonReader) throws IOException {
            // The next token must open an object; a JSON array or a primitive makes beginObject
            // throw before any field is read.
            jsonReader.beginObject();
            // These starting values are also the defaults: a key that is absent or null leaves
            // reference properties null, the five int properties 0, and the four booleans false.
            String birthday = null;
            int utc_offset = 0;
            int friends_count = 0;
            String gender = null;
            String profile_background_image_url = null;
            int favourites_count = 0;
            String description = null;
            Date created_at = null;
            boolean is_protected = false;
            String screen_name = null;
            String profile_link_color = null;
            String id = null;
            String profile_background_color = null;
            String profile_image_url_large = null;
            String profile_sidebar_border_color = null;
            String profile_text_color = null;
            String profile_image_url = null;
            String url = null;
            boolean profile_background_tile = false;
            int statuses_count = 0;
            int followers_count = 0;
            boolean following = false;
            String name = null;
            String location = null;
            String profile_sidebar_fill_color = null;
            boolean notifications = false;
            Status status = null;
            // Example:
            // {"screen_name":"a","protected":true,"utc_offset":null,"followers_count":12,"extra":{}}
            // gives screen_name "a", is_protected true, utc_offset 0 (its null is dropped),
            // followers_count 12, and extra skipped.
            while (jsonReader.hasNext()) {
                // nextName consumes the key; peek then looks at the value after it without
                // consuming it.
                String _name = jsonReader.nextName();
                // A JSON null is consumed and dropped before the switch, so no delegate returns
                // null here. Without this step, unboxing into the five ints or four booleans would
                // throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Each case ends with continue, which restarts the while loop. If a key appears
                // twice, the later value wins.
                switch (_name) {
                    case "birthday": {
                        birthday = birthdayAdapter.read(jsonReader);
                        continue;
                    }
                    case "utc_offset": {
                        utc_offset = utc_offsetAdapter.read(jsonReader);
                        continue;
                    }
                    case "friends_count": {
                        friends_count = friends_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "gender": {
                        gender = genderAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_background_image_url": {
                        profile_background_image_url = profile_background_image_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "favourites_count": {
                        favourites_count = favourites_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "description": {
                        description = descriptionAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_at": {
                        created_at = created_atAdapter.read(jsonReader);
                        continue;
                    }
                    // The JSON key "protected" fills the local is_protected; this is the only case
                    // whose key differs from the Java name.
                    case "protected": {
                        is_protected = is_protectedAdapter.read(jsonReader);
                        continue;
                    }
                    case "screen_name": {
                        screen_name = screen_nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_link_color": {
                        profile_link_color = profile_link_colorAdapter.read(jsonReader);
                        continue;
                    }
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_background_color": {
                        profile_background_color = profile_background_colorAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_image_url_large": {
                        profile_image_url_large = profile_image_url_largeAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_sidebar_border_color": {
                        profile_sidebar_border_color = profile_sidebar_border_colorAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_text_color": {
                        profile_text_color = profile_text_colorAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_image_url": {
                        profile_image_url = profile_image_urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        url = urlAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_background_tile": {
                        profile_background_tile = profile_background_tileAdapter.read(jsonReader);
                        continue;
                    }
                    case "statuses_count": {
                        statuses_count = statuses_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "followers_count": {
                        followers_count = followers_countAdapter.read(jsonReader);
                        continue;
                    }
                    case "following": {
                        following = followingAdapter.read(jsonReader);
                        continue;
                    }
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        continue;
                    }
                    case "location": {
                        location = locationAdapter.read(jsonReader);
                        continue;
                    }
                    case "profile_sidebar_fill_color": {
                        profile_sidebar_fill_color = profile_sidebar_fill_colorAdapter.read(jsonReader);
                        continue;
                    }
                    case "notifications": {
                        notifications = notificationsAdapter.read(jsonReader);
                        continue;
                    }
                    // Reads a whole nested status object, which may contain its own user object,
                    // before the loop moves on to the next key of this user.
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    // An unrecognised key has its whole value skipped, nested objects and arrays
                    // included, so fields this class does not model do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reached once hasNext reports no more names; endObject then consumes this object's
            // closing brace.
            jsonReader.endObject();
            // Values pass in the same positional order as the constructor above. read itself
            // rejects no combination, so any field that was absent or null arrives here as its
            // default.
            return new AutoValue_User(
                    birthday,
                    utc_offset,
                    friends_count,
                    gender,
                    profile_background_image_url,
                    favourites_count,
                    description,
                    created_at,
                    is_protected,
                    screen_name,
                    profile_link_color,
                    id,
                    profile_background_color,
                    profile_image_url_large,
                    profile_sidebar_border_color,
                    profile_text_color,
                    profile_image_url,
                    url,
                    profile_background_tile,
                    statuses_count,
                    followers_count,
                    following,
                    name,
                    location,
                    profile_sidebar_fill_color,
                    notifications,
                    status);
        }
    }
}
