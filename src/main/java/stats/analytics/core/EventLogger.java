package stats.analytics.core;

import android.util.Log;

/**
 * Records the news pages' analytics events: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void logEvent(String event) {
        Log.d("EventLogger", event);
    }

    public void logPageShow(String page) {
        Log.d("EventLogger", "show " + page);
    }

    public void logPageExit(String page) {
        Log.d("EventLogger", "exit " + page);
    }

    public void logTabSelect(String event, String key, String tab) {
        Log.d("EventLogger", event + " " + key + "=" + tab);
    }
}
