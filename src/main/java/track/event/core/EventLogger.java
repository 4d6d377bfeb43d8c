package track.event.core;

import android.util.Log;

/**
 * Records analytics events with one attribute: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {
    public static final EventLogger logger = new EventLogger();

    private EventLogger() {
    }

    public void log(String event, String key, String value) {
        Log.d("EventLogger", event + " " + key + "=" + value);
    }
}
