package app.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the clean module's delayed background work on the main thread.
 */
public class Scheduler {
    private static volatile Scheduler instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (Scheduler.class) {
                if (instance == null) {
                    instance = new Scheduler();
                }
            }
        }
        return instance;
    }
}
