/*
 * Waits 200 ms after the background colour animation ends, then posts a CleanAction built from
 * this listener, which leaves the final colour on screen briefly before the next step.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 延时隐藏
 */
public class DelayedHideListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public DelayedHideListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The Handler posts to the looper of the thread running onAnimationEnd, so CleanAction
        // runs on that same thread.
        new Handler().postDelayed(new CleanAction(this), 200);
    }
}
