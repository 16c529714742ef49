/*
 * Holds one flag per unread kind (messages, mentions, requests) that says whether it also raises a
 * notification.
 */
package xyz.solmevik.sicilly.data.appModel;

/**
 * Which unread kinds also raise a notification.
 */
public abstract class AppSetting {

  public abstract boolean sendMessageNotice();

  public abstract boolean sendMentionNotice();

  public abstract boolean sendRequestNotice();

  public static AppSetting create(boolean sendMessageNotice, boolean sendMentionNotice,
      boolean sendRequestNotice) {
    // The arguments go in the same order as the accessors above.
    return new AutoValue_AppSetting(sendMessageNotice, sendMentionNotice, sendRequestNotice);
  }
}
