package i.a.c;

import android.util.Log;

/**
 * Records analytics events with one attribute: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void track(String event, String key, String value) {
        Log.d("EventLogger", event + " " + key + "=" + value);
    }
}
