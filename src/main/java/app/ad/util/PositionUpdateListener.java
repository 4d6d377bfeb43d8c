/*
 * Forwards each integer frame value of a ValueAnimator to a RadiusTextView.TextAnimation as a
 * position update, and ignores frames when target is null.
 */
package app.ad.util;

import android.animation.ValueAnimator;

import ad.callback.TextViewCallback;

import com.solroto.adsdk.widget.RadiusTextView;

/**
 * The listener for the position update.
 */
public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextViewCallback target;

    public PositionUpdateListener(TextViewCallback target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (target != null) {
            // Two casts must hold: the animator must produce Integer values, as ofInt does, and
            // target must actually be a TextAnimation. Otherwise a ClassCastException is thrown on
            // the first frame.
            int value = (Integer) animator.getAnimatedValue();
            // sets the view's position and redraws it
            ((RadiusTextView.TextAnimation) target).onPositionUpdate(value);
        }
    }
}
