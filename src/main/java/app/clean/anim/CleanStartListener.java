/*
 * Starts the clean animation's spinning phase. When the listened animation starts, it shows the
 * ring, icon and wave views and starts the given animator 400 ms later. When it ends, it builds a
 * looping animator set and stores it on the view for later phases. It then plays a one-shot icon
 * animator together with a looping ring animator, and hands the one-shot animator a
 * CountAnimListener, which drives the counting phase.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.widget.CleanAnimView;

/**
 * 开始清理动画监听回调
 */
public class CleanStartListener implements Animator.AnimatorListener {
    public final CleanAnimView animView;
    /**
     * Started after a delay once the listened animation begins, not at the same moment.
     */
    public final ObjectAnimator animator;

    public CleanStartListener(CleanAnimView animView, ObjectAnimator animator) {
        this.animView = animView;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animView.spinRing.setVisibility(View.VISIBLE);
        animView.spinIcon.setVisibility(View.VISIBLE);
        animView.waveView.setVisibility(View.VISIBLE);

        // The no-argument Handler posts to the looper of the thread that calls onAnimationStart,
        // so animator.start() runs on that same thread 400 ms later.
        new Handler().postDelayed(animator::start, 400);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final ImageView spinRing = animView.spinRing;
        final ImageView spinIcon = animView.spinIcon;
        CountEntity countEntity = animView.countEntity;
        try {
            ObjectAnimator spinIconAnim = ObjectAnimator.ofFloat(spinIcon, StringDecoder.decode("Q19EUEJYX14="),
                    0, 360);
            ObjectAnimator spinRingAnim = ObjectAnimator.ofFloat(spinIcon, StringDecoder.decode("Q19EUEJYX14="),
                    0, 360);
            //波纹线转圈圈动画
            ObjectAnimator spinRingRotation =
                    ObjectAnimator.ofFloat(spinRing, StringDecoder.decode("Q19EUEJYX14="),
                            -35f,
                            325f
                    );

            // Only this 500 ms animator has an end listener, so it alone decides when counting
            // begins; it plays once.
            spinIconAnim.setDuration(500);
            spinRingAnim.setDuration(300);
            // A repeat count of -1 is ValueAnimator.INFINITE, so this animator loops until
            // something cancels it.
            spinRingAnim.setRepeatCount(-1);
            spinRingAnim.setInterpolator(new LinearInterpolator());
            //波浪旋转
            spinRingRotation.setDuration(200);
            // Runs from -35 to 325, a span of 360, and repeats forever every 200 ms.
            spinRingRotation.setRepeatCount(-1);
            spinRingRotation.setInterpolator(new LinearInterpolator());

            // Stored on the view but not started here; CountAnimListener later reads this field
            // and passes it to CleanAnimEndListener.
            animView.countAnimSet = new AnimatorSet();
            animView.countAnimSet.playTogether(spinRingAnim);
            spinIconAnim.addListener(new CountAnimListener(animView, countEntity));

            AnimatorSet countAnim = new AnimatorSet();
            // This set contains an infinitely repeating child, so it never ends by itself; the
            // next phase is keyed to spinIconAnim's own end instead.
            countAnim.playTogether(spinIconAnim, spinRingRotation);
            countAnim.start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
