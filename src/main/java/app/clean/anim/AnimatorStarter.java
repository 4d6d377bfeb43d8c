/*
 * Wraps an ObjectAnimator in a Runnable so that starting it can be deferred to whatever later
 * executes the Runnable, such as a posted task.
 */
package app.clean.anim;

import android.animation.ObjectAnimator;

public final class AnimatorStarter implements Runnable {
    public final ObjectAnimator animator;

    public AnimatorStarter(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override
    public final void run() {
        ObjectAnimator animator = this.animator;
        animator.start();
    }
}
