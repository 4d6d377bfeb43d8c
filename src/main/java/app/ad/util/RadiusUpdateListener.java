/*
 * Forwards each float frame value of a ValueAnimator to a RadiusTextView.RadiusAnimation as a
 * radius update, and skips frames while target is null.
 */
package app.ad.util;

import android.animation.ValueAnimator;

import ad.callback.RadiusCallback;

import com.solroto.adsdk.widget.RadiusTextView;

/**
 * The listener for the radius update.
 */
public final class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RadiusCallback target;

    public RadiusUpdateListener(RadiusCallback target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (target != null) {
            // The animator must produce Float values, as ofFloat does, and target must be a
            // RadiusAnimation, or a ClassCastException is thrown.
            float value = (Float) animator.getAnimatedValue();
            // sets the view's radius and redraws it
            ((RadiusTextView.RadiusAnimation) target).onRadiusUpdate(value);
        }
    }
}
