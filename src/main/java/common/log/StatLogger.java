package common.log;

import android.util.Log;

/**
 * Writes debug messages to the log.
 */
public final class StatLogger {

    private StatLogger() {
    }

    public static void log(String msg) {
        Log.d("StatLogger", msg);
    }
}
