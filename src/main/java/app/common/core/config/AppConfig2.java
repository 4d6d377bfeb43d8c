package app.common.core.config;

import android.util.Log;

/**
 * Records a page's settings event: written to the log only, nothing is sent anywhere.
 */
public final class AppConfig2 {
    private AppConfig2() {
    }

    public static void setConfig(String name, String value) {
        Log.d("EventLogger", name + " " + value);
    }
}
