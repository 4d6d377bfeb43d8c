/*
 * Animator listener that moves an image down by the animated float value while shrinking it in
 * proportion to how far that value has gone toward maxOffset.
 */
package app.clean.main.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.solroto.clean.ui.main.activity.PhoneSuperSavingNowActivity;

public final class ScaleTranslateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float maxOffset;
    public final ImageView imageView;

    public ScaleTranslateAnimatorListener(float maxOffset, ImageView imageView) {
        this.maxOffset = maxOffset;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float maxOffset = this.maxOffset;
        ImageView imageView = this.imageView;
        int code = PhoneSuperSavingNowActivity.code;
        float floatValue = (Float) it.getAnimatedValue();
        // shrink while moving, alpha never below half
        float scale = 1.0F - floatValue / maxOffset;
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        imageView.setAlpha(scale <= 0.5 ? 0.5F : scale);
        imageView.setTranslationY(floatValue);
    }

}
