/*
 * Gives no-op repeat and cancel callbacks, so subclasses implement only animation start and end.
 */
package app.clean.util;

import android.animation.Animator;

public abstract class EmptyAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
