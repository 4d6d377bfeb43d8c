package i.a.a;

import android.util.Log;

import cn.solroto.api.model.TrackEventParam;

/**
 * Sends events to the app's own event service: written to the log only, nothing is sent anywhere.
 */
public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    public void send(TrackEventParam param) {
        Log.d("EventSender", String.valueOf(param));
    }
}
