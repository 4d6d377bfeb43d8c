/*
 * Writes each animation frame's float value, formatted, into a TextView.
 */
package app.clean.wechat.scan;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.clean.util.NumberUtils;

/**
 * 动画值变化监听器 - 用于更新文本显示
 */
public class AnimatorTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView label;

    public AnimatorTextUpdater(WechatScanner scanner, TextView label) {
        this.label = label;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator such as one from ValueAnimator.ofFloat; any other value
        // type throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        this.label.setText("" + NumberUtils.formatDouble(value));
    }
}
