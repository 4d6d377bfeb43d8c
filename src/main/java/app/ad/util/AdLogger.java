/*
 * Writes ad flow messages to Logcat under one tag, at debug level, or at error level with a
 * throwable.
 */
package app.ad.util;

import android.util.Log;

/**
 * Log of the ad flows.
 */
public final class AdLogger {
    public static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text null before it is logged.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
    }
}
