/*
 * Tracks whether the app is in the foreground by watching activity lifecycle callbacks, and
 * remembers the last created or resumed activity in currentActivity. Registered
 * ForegroundListeners hear about the first resume, each background-to-foreground change, and each
 * move to background. The move to background is debounced: a pause posts a check 500 ms later that
 * only fires if no resume arrived in between. This way, switching between the app's own activities
 * is not treated as leaving. getInstance throws IllegalStateException until the static instance
 * field has been assigned.
 */
package app.ad.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.text.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = ActivityTracker.class.getName();

    public static ActivityTracker instance;

    public Activity currentActivity;
    public boolean hasNotifiedStart = false;
    public boolean inForeground = false;
    public boolean isPaused = true;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * tracker, and the delayed background check runs on that thread.
     */
    public Handler handler = new Handler();
    public Runnable pendingCheck;
    /**
     * A copy-on-write list lets addListener run while a notification loop is iterating, without a
     * ConcurrentModificationException.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public static ActivityTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        // onFirstResumed fires only once for the tracker's lifetime, and before the foreground
        // notification of that same resume.
        if (!hasNotifiedStart) {
            for (ForegroundListener listener : listeners) {
                listener.onFirstResumed(activity);
            }
            hasNotifiedStart = true;
        }

        isPaused = false;
        // The previous state is captured before the flag is set, so listeners hear onForeground
        // only on a real background-to-foreground change, not on every resume.
        boolean wasBackground = !inForeground;
        inForeground = true;

        // Cancelling the pending check keeps a quick pause-then-resume from reporting background:
        // A pauses at t=0, B resumes at t=300 ms, the runnable is removed, and inForeground stays
        // true.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        if (wasBackground) {
            Log.i(TAG, StringDecoder.decode(""));
            for (ForegroundListener listener : listeners) {
                try {
                    listener.onForeground(activity);
                } catch (Exception e) {
                    Log.e(TAG, StringDecoder.decode(""), e);
                }
            }
        } else {
            Log.i(TAG, StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;

        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // Any earlier check is replaced, so only the latest pause counts. With no resume within
        // 500 ms, both inForeground and isPaused are still true when this runs, so the flag is
        // cleared and each listener gets onBackground once.
        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                if (inForeground && isPaused) {
                    inForeground = false;
                    Log.i(TAG, StringDecoder.decode(""));
                    for (ForegroundListener listener : listeners) {
                        try {
                            listener.onBackground();
                        } catch (Exception e) {
                            Log.e(TAG, StringDecoder.decode(""), e);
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
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The contains check drops duplicates using the listener's equals, so adding the same listener
     * twice does not double its callbacks.
     */
    public void addListener(ForegroundListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface ForegroundListener {
        void onForeground(Activity activity);

        void onBackground();

        void onFirstResumed(Activity activity);
    }
}
