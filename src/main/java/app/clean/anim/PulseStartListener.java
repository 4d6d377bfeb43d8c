/*
 * Chains a short timed step between one AccessAnimView phase and the countdown. When the listened
 * animation ends, it runs a 400 ms ObjectAnimator on the view's target, then CountdownListener
 * starts the countdown when that animator ends.
 */
package app.clean.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import app.text.StringDecoder;
import app.clean.util.Logger2;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 脉冲监听
 */
public class PulseStartListener extends AnimatorListenerAdapter {
    public final AccessAnimView view;

    public PulseStartListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        AccessAnimView accessAnimView = view;
        Logger2.logError(StringDecoder.decode(""));
        // Both holders run from 1f to 1f, so the target keeps the same value for the whole 400 ms
        // and the animator acts only as a timed pause.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1f, 1f);
        ObjectAnimator pulseAnim = ObjectAnimator.ofPropertyValuesHolder(accessAnimView.target, scaleX, scaleY).setDuration(400);
        // The countdown waits for this animator's end, so it begins 400 ms after the previous
        // phase ends.
        pulseAnim.addListener(new CountdownListener(accessAnimView));
        pulseAnim.start();
    }

}
