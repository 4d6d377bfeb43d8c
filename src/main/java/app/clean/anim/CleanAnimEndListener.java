/*
 * Handles the end of the clean animation. It first ends the companion AnimatorSet, if one was
 * given. It then either switches CleanAnimView to its done state and plays a completion animation,
 * or calls the finish callback directly. The start, cancel and repeat hooks do nothing.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;

import app.clean.callback.TaskCallback;
import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.CleanAnimView;

public class CleanAnimEndListener implements Animator.AnimatorListener {
    public final CleanAnimView view;
    public final AnimatorSet animatorSet;

    public CleanAnimEndListener(CleanAnimView view, AnimatorSet animatorSet) {
        this.view = view;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Ending the set jumps its animators to their final values, so none keep running behind
        // the done state.
        if(animatorSet != null) animatorSet.end();
        // On API 24 and above, the completion animation plays and CleanAnimLottieListener takes
        // over when it ends. Below API 24, finishCallback runs at once if it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CleanAnimView cleanAnimView = view;
            cleanAnimView.topView.setVisibility(View.GONE);
            cleanAnimView.bottomView.setVisibility(View.GONE);
            cleanAnimView.hintView.setVisibility(View.GONE);
            cleanAnimView.centerView.setVisibility(View.GONE);
            cleanAnimView.doneView.setVisibility(View.VISIBLE);
            cleanAnimView.lottieView.setAnimation(StringDecoder.decode(""));
            cleanAnimView.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
            cleanAnimView.lottieView.playAnimation();
            cleanAnimView.lottieView.addAnimatorListener(new CleanAnimLottieListener(cleanAnimView));
        } else {
            TaskCallback taskCallback = this.view.finishCallback;
            if (taskCallback != null) taskCallback.run();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
