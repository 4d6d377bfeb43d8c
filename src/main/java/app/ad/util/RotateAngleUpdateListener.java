package app.ad.util;

import android.animation.ValueAnimator;

import ad.callback.TextViewCallback;

import com.solroto.adsdk.widget.RadiusTextView;

/**
 * The listener for the rotate angle update.
 */
public final class RotateAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextViewCallback target;

    public RotateAngleUpdateListener(TextViewCallback target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (target != null) {
            float value = (Float) animator.getAnimatedValue();
            // sets the view's rotate angle and redraws it
            ((RadiusTextView.TextAnimation) target).onRotateAngleUpdate(value);
        }
    }
}
