package app.common;

/**
 * Text helpers for the WiFi result.
 */
public final class AppConfig2 {

    private AppConfig2() {
    }

    /** The address as shown; "" when there is none. */
    public static String formatIp(String ip) {
        return ip == null ? "" : ip;
    }

    /** Records an analytics event: written to the log only, nothing is sent anywhere. */
    public static void trackEvent(String event, String value) {
        android.util.Log.d("EventLogger", event + " " + value);
    }
}
