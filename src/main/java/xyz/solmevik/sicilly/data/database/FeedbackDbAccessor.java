/*
 * Stores feedback messages per account and exposes them as streams that emit again whenever the
 * table is changed through this wrapper. Rows with uid "admin" form the other side of every
 * account's conversation, and deleteAll removes them too.
 */
package xyz.solmevik.sicilly.data.database;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import xyz.solmevik.sicilly.data.models.Feedback;
import xyz.solmevik.sicilly.data.models.FeedbackModel;

/**
 * The feedback rows of an account and the admin's answers.
 */
public class FeedbackDbAccessor {

  private final BriteDatabase mBriteDatabase;

  @Inject
  public FeedbackDbAccessor(BriteDatabase briteDatabase) {
    mBriteDatabase = briteDatabase;
  }

  public long insertFeedback(String text, String uid, boolean sendSuccess, String image) {
    // is_right is true for every uid except "admin", so admin answers sit on the other side. New
    // rows start unread. Returns the new row's id.
    return mBriteDatabase.insert(FeedbackModel.TABLE_NAME, Feedback.FACTORY.marshal()
        .text(text).uid(uid).is_right(!"admin".equals(uid)).send_success(sendSuccess)
        .is_read(false).image(image).asContentValues());
  }

  /**
   * Own and admin rows, newest first.
   */
  public Observable<List<Feedback>> getFeedbacks(String uid) {
    return mBriteDatabase.createQuery(FeedbackModel.TABLE_NAME, FeedbackModel.SELECT_BY_UID, uid)
        .mapToList(Feedback.SELECT_BY_UID_MAPPER::map);
  }

  /**
   * Counts by mapping every unread row and taking the list size. It emits again on each change to
   * the table.
   */
  public Observable<Integer> getUnreadCount(String uid) {
    return mBriteDatabase
        .createQuery(FeedbackModel.TABLE_NAME, FeedbackModel.SELECT_BY_UID_UNREAD, uid)
        .mapToList(Feedback.SELECT_BY_UID_UNREAD_MAPPER::map)
        .map(List::size);
  }

  /**
   * Deletes the rows the account sees: its own and the admin's.
   */
  public void deleteAll(String uid) {
    mBriteDatabase.delete(FeedbackModel.TABLE_NAME,
        FeedbackModel.UID + " = ? OR " + FeedbackModel.UID + " = ?", uid, "admin");
  }

  public void makeAllRead(String uid) {
    // executeAndTrigger notifies the table's observers, so getUnreadCount emits the new count.
    mBriteDatabase.executeAndTrigger(FeedbackModel.TABLE_NAME, FeedbackModel.MAKE_ALL_READ, uid);
  }
}
