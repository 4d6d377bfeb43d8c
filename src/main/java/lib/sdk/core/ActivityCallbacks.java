/*
 * Counts the started activities across the app. The first start when none were running reports
 * foreground, and the stop that brings the count back to zero reports background. Both are
 * reported only if the Application implements AppForegroundCallback.
 */
package lib.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.AppForegroundCallback;

/** Counts the started activities and tells the application when it comes to the foreground or leaves it. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private int startedCount;

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the step from 0 to 1 fires. Moving
        // between activities starts the new one before the old one stops, so the count stays above
        // zero.
        if (startedCount++ == 0 && activity.getApplication() instanceof AppForegroundCallback) {
            ((AppForegroundCallback) activity.getApplication()).onForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0 && activity.getApplication() instanceof AppForegroundCallback) {
            ((AppForegroundCallback) activity.getApplication()).onBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
