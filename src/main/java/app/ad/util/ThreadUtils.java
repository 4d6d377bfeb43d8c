/*
 * Shared thread helpers: one executor made by ExecutorFactory, the current top activity from
 * ActivityTracker, and running a Task on the main thread.
 */
package app.ad.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.core.thread.pool.ExecutorFactory;
import app.text.StringDecoder;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class ThreadUtils {
    public static final ExecutorService executor = ExecutorFactory.newExecutor(StringDecoder.decode(""));
    public static long lastTimestamp = 0;

    static {
        new HashMap<>();
    }

    public static Activity getTopActivity() {
        // ActivityTracker.getInstance throws IllegalStateException if the tracker is not set. A
        // missing or finishing activity yields null.
        Activity activity = ActivityTracker.getInstance().currentActivity;
        if (activity == null || activity.isFinishing()) return null;
        return activity;
    }

    public static void runOnUiThread(final Task task) {
        // Already on the main thread the task runs synchronously. Otherwise it is posted to the
        // main looper, so it has not necessarily run when this method returns.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            task.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(task::run);
    }

    public interface Task {
        void run();
    }
}
