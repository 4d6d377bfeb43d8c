/*
 * Copies each frame's integer value from a ValueAnimator into three text views. The first two show
 * the bare number. The third shows it between decoded texts, and the suffix depends on whether the
 * value is below 1024: 1023 takes the first suffix and 1024 the second.
 */
package app.clean.task;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.text.StringDecoder;

/*
 * 动画监听器
 * */
public final class AnimatedNumberListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView unitText;

    public AnimatedNumberListener(TextView primaryText, TextView secondaryText, TextView unitText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.unitText = unitText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (this.primaryText != null) {
            // The animated value is cast straight to int, so the animator must produce Integer
            // values, as ValueAnimator.ofInt does; a float animator throws ClassCastException
            // here.
            int value = (int) animator.getAnimatedValue();
            this.primaryText.setText("" + value);
            this.secondaryText.setText("" + value);
            this.unitText.setText(StringDecoder.decode("") + value + (value < 1024 ? StringDecoder.decode("") : StringDecoder.decode("")));
        }
    }
}
