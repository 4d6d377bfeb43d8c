/*
 * Works like DelayedRestartListener but waits 1200 ms after each end before restarting the same
 * animator on the main thread.
 */
package app.ad.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

public class SlowRestartListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        new Handler(Looper.getMainLooper()).postDelayed(animator::start, 1200);
    }
}
