/*
 * Starts the countdown phase when the pulse animation ends. It counts the view's countValue down
 * to zero over 3 seconds and passes each value to an AccessCountListener. A background colour
 * animator on the root layout is timed to end with the count and keeps the status bar in step.
 * When it ends it hands off to DelayedHideListener.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.text.StringDecoder;
import app.clean.util.Logger2;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 控制计时
 */
public class CountdownListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public CountdownListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        TextView numberView = view.valueView;
        TextView unitView = view.unitView;
        RelativeLayout rootLayout = view.rootLayout;
        int countValue = view.countValue;
        // TextUtils.equals with a null first argument is true only when the decoded string is also
        // null, so typeValue is 2 in that case and 1 otherwise.
        int typeValue = TextUtils.equals(null, StringDecoder.decode("")) ? 2 : 1;

        Logger2.logError(StringDecoder.decode(""));
        //秒表相关属性动画
        ValueAnimator textAnim = ValueAnimator.ofInt(countValue, 0).setDuration(3000);
        textAnim.setInterpolator(new DecelerateInterpolator());
        // The counting flag is set before the animators start, so other code on the view can see
        // that a countdown is running.
        view.counting = true;
        textAnim.addUpdateListener(new AccessCountListener(view, numberView, unitView, 0, typeValue));

        // The negative ints are opaque ARGB colours; an alpha byte of FF sets the sign bit of an
        // int.
        int startColor = -168122;
        int midColor = -21248;
        int endColor = -16333439;
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(rootLayout, StringDecoder.decode(""), startColor, midColor, endColor);
        bgAnim.setEvaluator(new ArgbEvaluator());
        bgAnim.setDuration(800);
        // A 2200 ms delay plus 800 ms duration makes this animator end at 3000 ms, the same moment
        // the text countdown reaches zero.
        bgAnim.setStartDelay(2200);
        bgAnim.addUpdateListener(new AccessStatusBarListener(view));
        // The hide sequence is tied to this colour animator's end, not to the text animator.
        bgAnim.addListener(new DelayedHideListener(view));

        AnimatorSet countDownAnim = new AnimatorSet();
        // Both animators start together from the set's start, so the colour delay is measured from
        // the same moment as the countdown.
        countDownAnim.playTogether(textAnim, bgAnim);
        countDownAnim.playTogether(textAnim);
        countDownAnim.start();
    }

}
