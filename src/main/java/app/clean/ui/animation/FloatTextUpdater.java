/*
 * Listener that formats each frame's animated value with NumberUtils.formatDouble and writes it
 * into the held TextView.
 */
package app.clean.ui.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.util.NumberUtils;

/**
 * 浮点数文字更新器
 */
public final class FloatTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public FloatTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is cast to float, so the animator must produce Float values as ofFloat does;
        // an int animator would throw ClassCastException here.
        String animatedValue = "" + NumberUtils.formatDouble((float) animation.getAnimatedValue());
        textView.setText(animatedValue);
    }

}
