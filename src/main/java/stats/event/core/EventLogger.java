package stats.event.core;

import android.util.Log;

/**
 * Records the app's analytics events: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {

    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void log(String event) {
        Log.d("EventLogger", event);
    }
}
