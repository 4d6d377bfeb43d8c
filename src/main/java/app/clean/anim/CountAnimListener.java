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
        new Handler().postDelayed(new CleanAnimStarter(this), 100 * 6);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final AnimatorSet set = animView.countAnimSet;
        CountEntity entity2 = entity;
        ValueAnimator scaleAnimator = ObjectAnimator.ofFloat(Float.valueOf(entity2.getTotalSize()), 0).setDuration(3000);
        String unit = entity2.getUnit();
        scaleAnimator.addUpdateListener(new CleanAnimTextListener(animView, unit));

        scaleAnimator.addListener(new CleanAnimEndListener(animView, set));

        ValueAnimator rgbAnimator1 = ObjectAnimator.ofInt(animView.numberView, StringDecoder.decode(""),
                0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        rgbAnimator1.setEvaluator(new ArgbEvaluator());
        rgbAnimator1.setDuration(1000);
        rgbAnimator1.setStartDelay(100);

        ValueAnimator rgbAnimator2 = ObjectAnimator.ofInt(animView.circleView, StringDecoder.decode(""), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        rgbAnimator2.setEvaluator(new ArgbEvaluator());
        rgbAnimator2.setDuration(1000);
        rgbAnimator2.setStartDelay(100);

        rgbAnimator1.addUpdateListener(new CleanAnimProgressListener(animView));

        AnimatorSet countAnimSet = new AnimatorSet();
        countAnimSet.playTogether(scaleAnimator, rgbAnimator1, rgbAnimator2);
        countAnimSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
