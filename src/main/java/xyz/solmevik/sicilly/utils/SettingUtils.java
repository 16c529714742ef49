package xyz.solmevik.sicilly.utils;

import android.content.Context;
import android.content.SharedPreferences;

import xyz.solmevik.sicilly.data.appModel.AppSetting;

/**
 * Settings kept in the app's shared preferences.
 */
public class SettingUtils {

  private static final String PREFS = "setting";
  private static final String KEY_SERVER_URL = "server_url";
  private static final String KEY_MESSAGE_NOTICE = "message_notice";
  private static final String KEY_MENTION_NOTICE = "mention_notice";
  private static final String KEY_REQUEST_NOTICE = "request_notice";

  /**
   * Retrofit needs a base URL before the first login; it is never called there.
   */
  private static final String NO_SERVER = "http://localhost/";

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static String getServerUrl(Context context) {
    return prefs(context).getString(KEY_SERVER_URL, NO_SERVER);
  }

  public static void saveServerUrl(Context context, String serverUrl) {
    // Stored with a trailing slash so that Retrofit's relative paths and getFeedbackUrl append
    // cleanly. For example, "x" is stored as "x/".
    prefs(context).edit().putString(KEY_SERVER_URL, withSlash(serverUrl)).apply();
  }

  /**
   * Where feedback is posted: "feedback" under the saved server URL.
   */
  public static String getFeedbackUrl(Context context) {
    // A saved "x/" gives "x/feedback". Before any save, this points under NO_SERVER.
    return getServerUrl(context) + "feedback";
  }

  /**
   * Every notice is on until the settings turn it off.
   */
  public static AppSetting getAppSetting(Context context) {
    SharedPreferences prefs = prefs(context);
    return AppSetting.create(prefs.getBoolean(KEY_MESSAGE_NOTICE, true),
        prefs.getBoolean(KEY_MENTION_NOTICE, true), prefs.getBoolean(KEY_REQUEST_NOTICE, true));
  }

  public static void saveAppSetting(Context context, AppSetting setting) {
    prefs(context).edit()
        .putBoolean(KEY_MESSAGE_NOTICE, setting.sendMessageNotice())
        .putBoolean(KEY_MENTION_NOTICE, setting.sendMentionNotice())
        .putBoolean(KEY_REQUEST_NOTICE, setting.sendRequestNotice())
        .apply();
  }

  public static String withSlash(String url) {
    // A URL already ending in "/" is kept as it is, and an empty string becomes "/". A null URL
    // throws.
    return url.endsWith("/") ? url : url + "/";
  }
}
