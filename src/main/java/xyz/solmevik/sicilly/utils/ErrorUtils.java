package xyz.solmevik.sicilly.utils;

import android.util.Log;

/**
 * Where failures of requests end up before the view is told.
 */
public class ErrorUtils {

  private static final String TAG = "Sicilly";

  public static void catchException(Throwable throwable) {
    // This only logs. Callers still tell their own view about the failure.
    Log.e(TAG, "request failed", throwable);
  }
}
