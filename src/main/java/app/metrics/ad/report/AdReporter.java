package app.metrics.ad.report;

import android.util.Log;

/**
 * Reports each ad position's outcome: written to the log only, nothing is sent anywhere.
 */
public final class AdReporter {
    private AdReporter() {
    }

    public static void reportSuccess(String adPositionId) {
        Log.d("AdReport", "filled " + adPositionId);
    }

    public static void reportFailure(String adPositionId, String code, String message) {
        Log.d("AdReport", "failed " + adPositionId + " " + code + " " + message);
    }
}
