/*
 * Describes the feedback table: its column names, the SQL to create it, query it by user and mark
 * entries read, and typed accessors for one row. Factory binds a caller-supplied Creator. Marshal
 * turns a model or setter calls into ContentValues for writes, and Mapper rebuilds models from
 * cursor rows through that Creator. Every query also includes rows whose uid is 'admin', so a
 * user's results contain those rows alongside their own.
 */
package xyz.solmevik.sicilly.data.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

public interface FeedbackModel {
    String TABLE_NAME = "feedback";

    String ID = "id";
    String TEXT = "text";
    String UID = "uid";
    String IS_RIGHT = "is_right";
    String SEND_SUCCESS = "send_success";
    String IS_READ = "is_read";
    String IMAGE = "image";

    /**
     * Mapper reads these seven columns by position, so their order must stay id, text, uid,
     * is_right, send_success, is_read, image. The three flags default to 1, 1 and 0 when an insert
     * omits them.
     */
    String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n"
            + "    " + ID + " INTEGER PRIMARY KEY NOT NULL,\n"
            + "    " + TEXT + " TEXT NOT NULL,\n"
            + "    " + UID + " TEXT NOT NULL,\n"
            + "    " + IS_RIGHT + " INTEGER DEFAULT 1,\n"
            + "    " + SEND_SUCCESS + " INTEGER DEFAULT 1,\n"
            + "    " + IS_READ + " INTEGER DEFAULT 0,\n"
            + "    " + IMAGE + " TEXT\n"
            +")";

    /**
     * Returns the given user's rows plus all 'admin' rows, newest id first.
     */
    String SELECT_BY_UID = "SELECT * FROM " + TABLE_NAME
            + " WHERE " + UID + " = ? OR " + UID + " = 'admin'" + " ORDER BY " + ID + " DESC";

    /**
     * The parentheses make the is_read = 0 test apply to both the user's rows and the 'admin'
     * rows. Without them, admin rows would match whether read or not.
     */
    String SELECT_BY_UID_UNREAD = "SELECT * FROM " + TABLE_NAME
            + " WHERE (" + UID + " = ? OR " + UID + " = 'admin') " + "AND " + IS_READ + " = 0";

    /**
     * Sets is_read to 1 on the given user's rows and on every 'admin' row alike.
     */
    String MAKE_ALL_READ = "UPDATE " + TABLE_NAME + " SET " + IS_READ + " = 1 WHERE " + UID + " = ? OR " + UID + " = 'admin'";

    long id();

    @NonNull
    String text();

    @NonNull
    String uid();

    @Nullable
    Boolean is_right();

    @Nullable
    Boolean send_success();

    @Nullable
    Boolean is_read();

    @Nullable
    String image();

    final class Factory<T extends FeedbackModel> { public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        public Marshal marshal() {
            return new Marshal(null);
        }

        public Marshal marshal(FeedbackModel copy) {
            return new Marshal(copy);
        }

        /**
         * Both mappers are identical because both queries select every column of this table.
         */
        public Mapper<T> select_by_uidMapper() {
            return new Mapper<T>(this);
        }

        public Mapper<T> select_by_uid_unreadMapper() {
            return new Mapper<T>(this);
        }
    }

    interface Creator<T extends FeedbackModel> {
        T create(long id, @NonNull String text, @NonNull String uid, @Nullable Boolean is_right, @Nullable Boolean send_success, @Nullable Boolean is_read, @Nullable String image);
    }

    /**
     * Only columns set through the copy or the setters end up in the ContentValues. A flag left
     * unset in an insert takes the table default.
     */
    final class Marshal { protected final ContentValues contentValues = new ContentValues();

        Marshal(@Nullable FeedbackModel copy) {
            if (copy != null) {
                this.id(copy.id());
                this.text(copy.text());
                this.uid(copy.uid());
                this.is_right(copy.is_right());
                this.send_success(copy.send_success());
                this.is_read(copy.is_read());
                this.image(copy.image());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal id(long id) {
            contentValues.put(ID, id);
            return this;
        }

        public Marshal text(String text) {
            contentValues.put(TEXT, text);
            return this;
        }

        public Marshal uid(String uid) {
            contentValues.put(UID, uid);
            return this;
        }

        /**
         * Each Boolean flag setter stores 1 or 0, and stores SQL NULL for null, which also
         * replaces the column default.
         */
        public Marshal is_right(Boolean is_right) {
            if (is_right == null) {
                contentValues.putNull(IS_RIGHT);
            } else {
                contentValues.put(IS_RIGHT, is_right ? 1 : 0);
            }
            return this;
        }

        public Marshal send_success(Boolean send_success) {
            if (send_success == null) {
                contentValues.putNull(SEND_SUCCESS);
            } else {
                contentValues.put(SEND_SUCCESS, send_success ? 1 : 0);
            }
            return this;
        }

        public Marshal is_read(Boolean is_read) {
            if (is_read == null) {
                contentValues.putNull(IS_READ);
            } else {
                contentValues.put(IS_READ, is_read ? 1 : 0);
            }
            return this;
        }

        public Marshal image(String image) {
            contentValues.put(IMAGE, image);
            return this;
        }
    }

    final class Mapper<T extends FeedbackModel> implements RowMapper<T> { private final Factory<T> feedbackModelFactory;

        public Mapper(Factory<T> feedbackModelFactory) {
            this.feedbackModelFactory = feedbackModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Reads by column index. Each flag is null when its column is NULL, true only for 1,
            // and false for any other integer. image stays null when its column is NULL.
            return feedbackModelFactory.creator.create(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getInt(3) == 1, cursor.isNull(4) ? null : cursor.getInt(4) == 1, cursor.isNull(5) ? null : cursor.getInt(5) == 1, cursor.isNull(6) ? null : cursor.getString(6));
        }
    }
}
