/*
 * Runs the CleanAnimView's finish callback, if one is set, when the animation it listens to ends.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.clean.callback.TaskCallback;

import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * 完成动画播完后回调页面
 */
public final class CleanAnimLottieListener extends AnimatorListenerAdapter {
    public final CleanAnimView view;

    public CleanAnimLottieListener(CleanAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The callback is read at end time, so one set after the animation started still runs.
        // Null means nothing happens.
        TaskCallback taskCallback = view.finishCallback;
        if (taskCallback != null) {
            taskCallback.run();
        }
    }
}
