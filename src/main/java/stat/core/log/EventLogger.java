package stat.core.log;

import android.util.Log;

/**
 * Records analytics events: written to the log only, nothing is sent anywhere.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void log(String event) {
        Log.d("EventLogger", event);
    }
}
