/*
 * Works out when the app moves to the foreground or background from activity lifecycle callbacks,
 * and reports each move to registered listeners. A resume marks the app as foregrounded at once
 * and cancels any pending check. A pause only schedules a check 500 ms later, which reports
 * background if no activity has resumed by then. This delay stops a switch between two activities,
 * where one pauses and the next resumes, from firing a background and foreground pair.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.text.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ForegroundTracker.class.getName();
    public static ForegroundTracker instance;
    public boolean resumedOnce = false;
    public boolean inForeground = false;
    public Runnable pendingCheck;
    public boolean paused = true;
    /**
     * The no-argument constructor binds it to the looper of the thread that creates the tracker,
     * and the delayed checks run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is running.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // onFirstResume fires once per tracker, on the first resume; unlike the other
        // notifications, an exception from a listener here is not caught.
        if (!this.resumedOnce) {
            for (ForegroundListener l : this.listeners)
                l.onFirstResume(activity);
            this.resumedOnce = true;
        }

        this.paused = false;
        final boolean wasBackground = !this.inForeground;
        this.inForeground = true;

        if (this.pendingCheck != null)
            this.handler.removeCallbacks(this.pendingCheck);

        if (wasBackground) {
            Log.i(TAG, StringDecoder.decode(""));
            for (ForegroundListener l : this.listeners) {
                try {
                    l.onForeground(activity);
                } catch (Exception exc) {
                    Log.e(TAG, StringDecoder.decode(""), exc);
                }
            }
        } else {
            Log.i(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        this.paused = true;

        if (this.pendingCheck != null)
            this.handler.removeCallbacks(this.pendingCheck);

        // Example: A pauses at t=0 and B resumes at t=200 ms; the resume removes this runnable, so
        // no background event is sent.
        this.handler.postDelayed(this.pendingCheck = new Runnable() {
            @Override
            public void run() {
                if (ForegroundTracker.this.inForeground && ForegroundTracker.this.paused) {
                    ForegroundTracker.this.inForeground = false;
                    Log.i(TAG, StringDecoder.decode(""));
                    for (ForegroundListener l : listeners) {
                        try {
                            l.onBackground();
                        } catch (Exception exc) {
                            Log.e(TAG, StringDecoder.decode(""), exc);
                        }
                    }
                } else {
                    Log.i(TAG, StringDecoder.decode(""));
                }
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface ForegroundListener {
        void onFirstResume(Activity activity);

        void onForeground(Activity activity);

        void onBackground();
    }
}
