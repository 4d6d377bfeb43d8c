/*
 * Animator update listener that passes each animated value, cast to Integer, to the cooling
 * activity's showBarColor; an animator producing non-Integer values makes the cast throw
 * ClassCastException.
 */
package app.clean.main.listener;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class CoolingBarColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;

    public CoolingBarColorListener(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        PhoneCoolingActivity activity = this.activity;
        activity.showBarColor((Integer) it.getAnimatedValue());
    }

}
