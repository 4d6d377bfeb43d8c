package app.report;

import android.util.Log;

/**
 * Reports of ad shows and clicks: written to the log only, nothing is sent anywhere.
 */
public final class AppConfig2 {
    private AppConfig2() {
    }

    public static void reportAdReady(String adPositionId) {
        Log.d("AdReport", "show " + adPositionId);
    }

    public static void reportAdClick(String adPositionId, int ecpm, double price) {
        Log.d("AdReport", "click " + adPositionId + " " + ecpm + " " + price);
    }
}
