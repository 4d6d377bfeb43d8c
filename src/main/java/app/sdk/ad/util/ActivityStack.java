package app.sdk.ad.util;

import android.app.Activity;

import app.ad.util.ThreadUtils;

/**
 * The activity on top, for ad requests that need one.
 */
public final class ActivityStack {
    private ActivityStack() {
    }

    public static Activity getTopActivity() {
        return ThreadUtils.getTopActivity();
    }
}
