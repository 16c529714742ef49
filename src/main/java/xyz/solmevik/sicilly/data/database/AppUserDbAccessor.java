/*
 * Reads and writes the stored accounts table through the shared BriteDatabase. An insert always
 * ends by making that account current. Apart from getCurrentAppUser, which is a blocking query,
 * reads are streams that follow the table.
 */
package xyz.solmevik.sicilly.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.AppUser;
import xyz.solmevik.sicilly.data.models.AppUserModel;

/**
 * The accounts stored on the device.
 */
public class AppUserDbAccessor {

  private final BriteDatabase mBriteDatabase;

  @Inject
  public AppUserDbAccessor(BriteDatabase briteDatabase) {
    mBriteDatabase = briteDatabase;
  }

  /**
   * Stores the account (replacing an older row of the same id) and makes it the current one.
   */
  public void insertAppUser(String id, String token, String name, String avatar) {
    // The row is stored as not current, so that setCurrentAppUser alone decides the flag.
    mBriteDatabase.insert(AppUserModel.TABLE_NAME, AppUser.FACTORY.marshal()
        .id(id).token(token).token_secret("").name(name).avatar(avatar).current(false)
        .asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    setCurrentAppUser(id);
  }

  public void setCurrentAppUser(String id) {
    BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
    // Clears the flag on every row, then sets it on the given id, in one transaction. Both changes
    // commit together or neither does. If no row has that id, no account is current afterwards and
    // getCurrentAppUser returns null.
    try {
      mBriteDatabase.update(AppUserModel.TABLE_NAME,
          AppUser.FACTORY.marshal().current(false).asContentValues(), null);
      mBriteDatabase.update(AppUserModel.TABLE_NAME,
          AppUser.FACTORY.marshal().current(true).asContentValues(), AppUserModel.ID + " = ?", id);
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  /**
   * The current account, or null when there is none.
   */
  public AppUser getCurrentAppUser() {
    // A synchronous query on the caller's thread. The OkHttp interceptor runs it for each request.
    Cursor cursor = mBriteDatabase.query(AppUserModel.SELECT_CURRENT);
    try {
      // Only the first matching row is used, so one account comes back even if several were
      // marked.
      return cursor.moveToFirst() ? AppUser.SELECT_CURRENT_MAPPER.map(cursor) : null;
    } finally {
      cursor.close();
    }
  }

  public Observable<List<AppUser>> getAllAppUsers() {
    // Emits the full list now and again after each change to the table made through this
    // BriteDatabase.
    return mBriteDatabase.createQuery(AppUserModel.TABLE_NAME, AppUserModel.SELECT_ALL)
        .mapToList(AppUser.SELECT_ALL_MAPPER::map);
  }

  public void deleteAppUser(String id) {
    // executeAndTrigger notifies the table's observers, so getAllAppUsers refreshes. Deleting the
    // current account leaves none current.
    mBriteDatabase.executeAndTrigger(AppUserModel.TABLE_NAME, AppUserModel.DELETE_BY_ID, id);
  }
}
