/*
 * Describes the appuser table: its column names, the SQL to create and query it, and typed
 * accessors for one row. Factory holds a caller-supplied Creator. Marshal turns a model, or
 * individual setter calls, into ContentValues for writes. Mapper turns a cursor row back into a
 * model through that same Creator. Reads and writes both depend on the column order fixed in
 * CREATE_TABLE.
 */
package xyz.solmevik.sicilly.data.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface AppUserModel {
    String TABLE_NAME = "appuser";

    String ID = "id";
    String TOKEN = "token";
    String TOKEN_SECRET = "token_secret";
    String NAME = "name";
    String AVATAR = "avatar";
    String CURRENT = "current";

    /**
     * Mapper reads columns by position, 0 for id through 5 for current, so reordering columns here
     * means changing Mapper too. current is the only column without NOT NULL, and it defaults to
     * 0.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n"
            + "    " + ID + " TEXT PRIMARY KEY NOT NULl,\n"
            + "    " +  TOKEN + " TEXT NOT NULl,\n"
            + "    " + TOKEN_SECRET + " TEXT NOT NULL,\n"
            + "    " + NAME + " TEXT NOT NUll,\n"
            + "    " + AVATAR + " TEXT NOT NUll,\n"
            + "    " + CURRENT + " INTEGER DEFAULT 0" + "\n"
            + ")";

    String SELECT_ALL = "SELECT * FROM " + TABLE_NAME;

    String SELECT_BY_ID = "SELECT * FROM " + TABLE_NAME
            + " WHERE " + TABLE_NAME + "." + ID + " = ?";

    /**
     * Compares against the literal '1', while Marshal.current(true) stores the integer 1.
     */
    String SELECT_CURRENT = "SELECT * FROM " + TABLE_NAME
            + " WHERE " + CURRENT + " = '1'";

    String DELETE_BY_ID = "DELETE FROM " + TABLE_NAME
            + " WHERE " + TABLE_NAME + "." + ID + " = ?";

    @NonNull
    String id();

    @NonNull
    String token();

    @NonNull
    String token_secret();

    @NonNull
    String name();

    @NonNull
    String avatar();

    @Nullable
    Boolean current();

    /**
     * Holds the Creator that every Mapper it hands out uses to build instances, so one Factory
     * serves all three queries.
     */
    final class Factory<T extends AppUserModel> { public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(AppUserModel copy) {
            return new Marshal(copy);
        }

        /**
         * All three mapper methods return the same kind of Mapper because each query selects every
         * column of this one table.
         */
        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_currentMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_idMapper() {
            return new Mapper<T>(this);
        }
    }

    interface Creator<T extends AppUserModel> {
        T create(@NonNull String id, @NonNull String token, @NonNull String token_secret, @NonNull String name, @NonNull String avatar, @Nullable Boolean current);
    }

    /**
     * Only columns that were put appear in the ContentValues, so a Marshal from marshal() carries
     * just the columns the caller sets afterwards.
     */
    final class Marshal { protected final ContentValues contentValues = new ContentValues();

        Marshal(@Nullable AppUserModel copy) {
            if (copy != null) {
                this.id(copy.id());
                this.token(copy.token());
                this.token_secret(copy.token_secret());
                this.name(copy.name());
                this.avatar(copy.avatar());
                this.current(copy.current());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal id(String id) {
            contentValues.put(ID, id);
            return this;
        }

        public Marshal token(String token) {
            contentValues.put(TOKEN, token);
            return this;
        }

        public Marshal token_secret(String token_secret) {
            contentValues.put(TOKEN_SECRET, token_secret);
            return this;
        }

        public Marshal name(String name) {
            contentValues.put(NAME, name);
            return this;
        }

        public Marshal avatar(String avatar) {
            contentValues.put(AVATAR, avatar);
            return this;
        }

        /**
         * Stores true as 1 and false as 0. A null is stored as SQL NULL rather than letting the
         * column default apply.
         */
        public Marshal current(Boolean current) {
            if (current == null) {
                contentValues.putNull(CURRENT);
            } else {
                contentValues.put(CURRENT, current ? 1 : 0);
            }
            return this;
        }
    }

    final class Mapper<T extends AppUserModel> implements RowMapper<T> { private final Factory<T> appUserModelFactory;

        public Mapper(Factory<T> appUserModelFactory) {
            this.appUserModelFactory = appUserModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Reads columns by position. current maps NULL to null, 1 to true, and any other
            // integer, such as 0 or 2, to false.
            return appUserModelFactory.creator.create(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.isNull(5) ? null : cursor.getInt(5) == 1);
        }
    }
}
