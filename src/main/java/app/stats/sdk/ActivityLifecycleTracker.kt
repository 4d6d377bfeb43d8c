/*
 * Turns activity resume and pause into page start and end events keyed by simple class name; every
 * other lifecycle callback is empty.
 */
package app.stats.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lib.sdk.stats.EventLogger

/** Counts each activity's page view start and end. */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Simple names carry no package, so two activities with the same class name share one page
     * key.
     */
    override fun onActivityResumed(activity: Activity) = EventLogger.INSTANCE.onPageStart(activity.javaClass.simpleName)
    override fun onActivityPaused(activity: Activity) = EventLogger.INSTANCE.onPageEnd(activity.javaClass.simpleName)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
