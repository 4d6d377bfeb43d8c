/*
 * Drives the counting phase once the first icon animator starts and ends. At start it schedules a
 * CleanAnimStarter 600 ms later. At end it counts the entity's total size down to zero over 3
 * seconds. At the same time it shifts the number and circle views through three colours. Text,
 * progress and completion are delegated to separate update and end listeners.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * 计算显示动画
 */
public class CountAnimListener implements Animator.AnimatorListener {
    public final CleanAnimView animView;
    public final CountEntity entity;

    public CountAnimListener(CleanAnimView animView, CountEntity entity) {
        this.animView = animView;
        this.entity = entity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 100 * 6 gives a 600 ms delay, counted from when the icon animator starts.
        new Handler().postDelayed(new CleanAnimStarter(this), 100 * 6);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Captures the looping set saved by CleanStartListener, so CleanAnimEndListener can act on
        // it when the count ends.
        final AnimatorSet set = animView.countAnimSet;
        CountEntity entity2 = entity;
        // ofFloat with only values yields a plain ValueAnimator with no target; for a total size
        // of 500 it emits floats from 500.0 down to 0.0 over 3000 ms.
        ValueAnimator scaleAnimator = ObjectAnimator.ofFloat(Float.valueOf(entity2.getTotalSize()), 0).setDuration(3000);
        String unit = entity2.getUnit();
        scaleAnimator.addUpdateListener(new CleanAnimTextListener(animView, unit));

        scaleAnimator.addListener(new CleanAnimEndListener(animView, set));

        // ArgbEvaluator blends each channel of these opaque ARGB ints, so the colour passes
        // smoothly from the first to the third value.
        ValueAnimator numberColorAnimator = ObjectAnimator.ofInt(animView.numberView, StringDecoder.decode(""),
                0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        numberColorAnimator.setEvaluator(new ArgbEvaluator());
        numberColorAnimator.setDuration(1000);
        // With a 100 ms delay and 1000 ms duration, the colour settles at 1100 ms while the count
        // keeps running until 3000 ms.
        numberColorAnimator.setStartDelay(100);

        ValueAnimator circleColorAnimator = ObjectAnimator.ofInt(animView.circleView, StringDecoder.decode(""), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        circleColorAnimator.setEvaluator(new ArgbEvaluator());
        circleColorAnimator.setDuration(1000);
        circleColorAnimator.setStartDelay(100);

        // Only the number colour animator reports progress, so the progress listener stops
        // updating after about 1100 ms.
        numberColorAnimator.addUpdateListener(new CleanAnimProgressListener(animView));

        // A new local set, separate from animView.countAnimSet; it finishes when its longest
        // child, the 3000 ms count, ends.
        AnimatorSet countAnimSet = new AnimatorSet();
        countAnimSet.playTogether(scaleAnimator, numberColorAnimator, circleColorAnimator);
        countAnimSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
