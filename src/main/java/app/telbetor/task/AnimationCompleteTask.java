/*
 * Runnable that, when run, checks the fragment it holds is non-null and calls its
 * onAnimationComplete, letting whatever schedules it defer that step.
 */
package app.telbetor.task;

import com.solroto.clean.ui.telbetor.fragment.TelbeTorFragment;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationCompleteTask implements Runnable {

    public final TelbeTorFragment fragment;

    public AnimationCompleteTask(TelbeTorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Throws if the task was built with a null fragment, before the callback is reached.
        Intrinsics.checkNotNullParameter(fragment,  StringDecoder.decode(""));

        fragment.onAnimationComplete();
    }

}
