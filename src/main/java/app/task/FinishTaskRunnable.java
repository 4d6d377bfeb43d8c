package app.task;

import com.qihoo.loader.a.B$1;

import m.t.c.Intrinsics;

public final class FinishTaskRunnable implements Runnable {
    public final B$1 activity;

    public FinishTaskRunnable(B$1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.e(activity, "this$0");
        activity.finishAndRemoveTask();
    }
}
