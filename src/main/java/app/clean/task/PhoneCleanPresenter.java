/*
 * Plays a 600 ms cleaning animation: a number counting up from 1 to a random step count, and two
 * sweeps through three fixed ARGB colors on two views, with a third view's background following
 * one sweep each frame. The random step count is kept in animSteps. When the count ends and the
 * activity is not finishing, the view is allowed to delete and shows its clean button.
 */
package app.clean.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import app.clean.base.ActivityPresenter;
import app.clean.util.AppUtils;
import app.clean.util.NumberUtils;
import app.model.BasePresenter;
import app.text.StringDecoder;

public class PhoneCleanPresenter extends BasePresenter<PhoneCleanActivity, ActivityPresenter> {

    /**
     * Upper end of the last count, picked by NumberUtils.randomInt(5, app count); stays 0 until
     * playCleanAnimation runs.
     */
    public int animSteps;
    public final RxAppCompatActivity activity;

    public PhoneCleanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void playCleanAnimation(final View permission, final TextView choose,
                                   final TextView num, final TextView result, final View statusBar, final View icon, final int scannedApps, final int speed) {
        final ArrayList<FirstJunkInfo> junkInfos = AppUtils.getRandomUserApps(activity, 20);
        // Up to 20 random user apps are fetched. With fewer than 5, system apps are appended so
        // the list size, used as the upper bound below, is less likely to fall under the lower
        // bound of 5.
        if (junkInfos.size() < 5) {
            junkInfos.addAll(AppUtils.getSystemApps(activity, 10));
        }

        // The assignment inside the call stores the chosen end value in animSteps before the
        // animator is built.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, animSteps = NumberUtils.randomInt(5, junkInfos.size()));
        valueAnimator.setDuration(600);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimatedNumberListener(choose, num, result));
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(statusBar, StringDecoder.decode(""), 0xFF06C581, 0xFFF1D53B, 0xFFFD6F46);
        // ArgbEvaluator blends the int values channel by channel. Without it the animator would
        // count through plain integers and show unrelated colors between the three stops.
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.setDuration(600);

        ObjectAnimator vOtherAnimator = ObjectAnimator.ofInt(permission, StringDecoder.decode(""), 0xFF06C581, 0xFFF1D53B, 0xFFFD6F46);
        vOtherAnimator.setEvaluator(new ArgbEvaluator());
        vOtherAnimator.setDuration(600);

        // Mirrors each frame of the statusBar sweep onto the icon's background, so the two stay
        // the same color.
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int top = (int) animation.getAnimatedValue();
                icon.setBackgroundColor(top);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animation can end after the activity has started finishing; the guard keeps
                // the delete flag and button off a closing screen.
                if (!view.isFinishing()) {
                    view.setCanClickDelete(true);
                    view.showCleanButton();
                }
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // All three animators last 600 ms and start together, so the count and both color sweeps
        // finish at the same moment.
        animatorSet.playTogether(valueAnimator, objectAnimator, vOtherAnimator);
        animatorSet.start();
    }
}
