/*
 * Each event method on the singleton writes to logcat and then forwards to the analytics SDK's
 * MobclickAgent with the static context. The page and alias methods all lead to the two onEvent
 * overloads, so a page name is sent as a plain event id.
 */
package lib.sdk.stats;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event statistics: events and page views go to the analytics SDK, with the app's key and channel.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    private static final String TAG = "EventLogger";
    /**
     * Passed as it stands to every MobclickAgent call.
     */
    public static Context context;
    public static String umengKey = "";
    public static String channel = "";
    private static String oaid = "";

    private EventLogger() {
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        // Null is stored as empty, so getOaid never returns null.
        oaid = value == null ? "" : value;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public void onEvent(String eventId) {
        log(eventId);
        MobclickAgent.onEvent(context, eventId);
    }

    public void onEvent(String eventId, String key, String value) {
        // Wraps the single pair in a map. For example, track("e", "k", "v") logs "e {k=v}" and
        // sends event e with {k=v}.
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        log(eventId + " " + params);
        MobclickAgent.onEventObject(context, eventId, params);
    }

    public void logEvent(String eventId) {
        onEvent(eventId);
    }

    public void onPageStart(String page) {
        onEvent(page);
    }

    public void onPageShow(String page) {
        onEvent(page);
    }

    public void logPageShow(String page) {
        onEvent(page);
    }

    public void onPageEnd(String page) {
        onEvent(page);
    }

    public void logPageExit(String page) {
        onEvent(page);
    }

    public void track(String eventId, String key, String value) {
        onEvent(eventId, key, value);
    }

    public void logTabSelect(String eventId, String key, String tab) {
        onEvent(eventId, key, tab);
    }
}
