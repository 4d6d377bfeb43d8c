package analytics.core.event;

import android.util.Log;

/**
 * Records page views: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {

    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void onPageStart(String page) {
        Log.d("EventLogger", "start " + page);
    }

    public void onPageEnd(String page) {
        Log.d("EventLogger", "end " + page);
    }

    public void onPageShow(String page) {
        Log.d("EventLogger", "show " + page);
    }
}
