/*
 * The presenter of GifShowActivity, whose only work is spinning the scan icon.
 * createRotateAnimator turns an ImageView through a full turn every 500 ms at constant speed
 * without end, starts it, and returns it to the caller.
 */
package app.clean.core.tool.scan.presenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;

/**
 * 专清扫描页：扫描图标的旋转动画
 */
public class ScanPresenter extends BasePresenter<GifShowActivity, ActivityPresenter> {

    /**
     * The activity argument is not stored.
     */
    public ScanPresenter(RxAppCompatActivity activity) {
    }

    public ObjectAnimator createRotateAnimator(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The animator repeats indefinitely once started, and the returned reference is the
        // caller's only way to cancel it.
        animator.start();
        return animator;
    }
}
