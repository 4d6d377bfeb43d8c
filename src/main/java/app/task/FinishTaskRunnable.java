/*
 * Runnable that, when run, finishes the held B$1 instance and removes its task from the
 * recent-tasks list. Wrapping the call lets it be posted and run later.
 */
package app.task;

import com.qihoo.loader.a.B$1;

import kotlin.jvm.internal.Intrinsics;

public final class FinishTaskRunnable implements Runnable {
    public final B$1 activity;

    public FinishTaskRunnable(B$1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finishAndRemoveTask();
    }
}
