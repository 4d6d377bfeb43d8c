/*
 * Static, non-instantiable helper that starts the notification clean guide activity with an
 * explicit intent built from the caller's activity.
 */
package app.report;

import android.app.Activity;
import android.content.Intent;

import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;

/**
 * Opens the notification clean tool.
 */
public final class Scheduler {

    private Scheduler() {
    }

    public static void report(Activity activity) {
        activity.startActivity(new Intent(activity, NotifyCleanGuideActivity.class));
    }
}
