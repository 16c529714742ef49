/*
 * Shows the course of sending a status in one notification slot. Every public method posts under
 * NOTI_ID, so success or failure replaces the sending notice instead of adding a second. Each
 * starts from the same builder of icon, app name and a text resource.
 */
package xyz.solmevik.sicilly.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import xyz.solmevik.sicilly.R;
import xyz.solmevik.sicilly.SicillyApplication;

/**
 * The one notification a status being sent shows: sending, then success or failure.
 */
public class SendStatusNoti {

  public static final int NOTI_ID = 1;

  public static void sendNoti(Context context) {
    // Ongoing with an indeterminate bar, so it can't be swiped away while sending; the next notice
    // under the same id replaces it.
    notify(context, builder(context, R.string.noti_sending).setOngoing(true)
        .setProgress(0, 0, true));
  }

  public static void sendSuccessNoti(Context context) {
    notify(context, builder(context, R.string.noti_send_success).setAutoCancel(true));
  }

  /**
   * A tap on the failure notification starts the intent, which reopens the compose screen.
   */
  public static void sendFailureNoti(Intent intent) {
    Context context = SicillyApplication.getContext();
    // With request code 0 and FLAG_UPDATE_CURRENT, a pending intent matching an earlier one gets
    // the new extras, so a tap opens the latest failure.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    notify(context, builder(context, R.string.noti_send_failure).setAutoCancel(true)
        .setContentIntent(pendingIntent));
  }

  private static NotificationCompat.Builder builder(Context context, int textId) {
    return new NotificationCompat.Builder(context)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(context.getString(textId));
  }

  private static void notify(Context context, NotificationCompat.Builder builder) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify(NOTI_ID, builder.build());
  }
}
