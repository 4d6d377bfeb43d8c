package stat.core.event;

import android.util.Log;

import cn.solroto.api.model.TrackEventParam;

/**
 * Tracks events of the app's own event service: written to the log only, nothing is sent anywhere.
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public void track(TrackEventParam param) {
        Log.d("EventTracker", String.valueOf(param));
    }
}
