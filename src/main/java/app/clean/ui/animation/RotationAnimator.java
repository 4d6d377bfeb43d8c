/*
 * startRotation animates a float property of an ImageView, named by a decoded string, from 0 to
 * 360 once every 500 ms at constant speed with a linear interpolator.
 */
package app.clean.ui.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.clean.base.ActivityPresenter;
import app.model.BasePresenter;
import app.text.StringDecoder;

import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class RotationAnimator extends BasePresenter<TikTokCleanActivity, ActivityPresenter> {

    public RotationAnimator(RxAppCompatActivity activity) {

    }

    public ObjectAnimator startRotation(ImageView view) {
        ObjectAnimator mLoadingAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 360f);
        mLoadingAnim.setDuration(500);
        // With an infinite repeat count the animator never ends by itself, so the returned
        // instance is what a caller must cancel to stop it.
        mLoadingAnim.setRepeatCount(ValueAnimator.INFINITE);
        mLoadingAnim.setInterpolator(new LinearInterpolator());
        mLoadingAnim.start();
        return mLoadingAnim;

    }

}
