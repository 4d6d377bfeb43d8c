/*
 * Chains the next stage of the access animation. When the animator it listens to ends, it shows
 * the view's tipView and loads and plays a new asset-based animation in lottieView. It then
 * registers CleanFinishListener on lottieView to take over when that animation completes.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public class AccessAnimEndListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public AccessAnimEndListener(AccessAnimView accessAnimView) {
        super();
        this.view = accessAnimView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AccessAnimView view = this.view;
        view.tipView.setVisibility(View.VISIBLE);
        view.lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        view.lottieView.setAnimation(StringDecoder.decode(""));
        view.lottieView.playAnimation();
        view.lottieView.addAnimatorListener(new CleanFinishListener(view));
    }
}
