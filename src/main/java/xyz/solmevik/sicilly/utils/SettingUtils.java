package xyz.solmevik.sicilly.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's shared preferences.
 */
public class SettingUtils {

  private static final String PREFS = "setting";
  private static final String KEY_SERVER_URL = "server_url";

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
    prefs(context).edit().putString(KEY_SERVER_URL, withSlash(serverUrl)).apply();
  }

  public static String withSlash(String url) {
    return url.endsWith("/") ? url : url + "/";
  }
}
