package app.ad.util;

import android.animation.ValueAnimator;

import ad.callback.TextViewCallback;

import com.solroto.adsdk.widget.RadiusTextView;

/**
 * The listener for the text scale update.
 */
public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextViewCallback target;

    public TextScaleUpdateListener(TextViewCallback target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (target != null) {
            float value = (Float) animator.getAnimatedValue();
            // sets the view's text scale and applies the text size
            ((RadiusTextView.TextAnimation) target).onTextScaleUpdate(value);
        }
    }
}
