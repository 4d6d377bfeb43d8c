package app.stat;

import android.util.Log;

/**
 * Statistics log of the clean pages: writes to the local log only.
 */
public final class StatLogger {

    private StatLogger() {
    }

    public static void log(String msg) {
        Log.d("StatLogger", msg);
    }
}
