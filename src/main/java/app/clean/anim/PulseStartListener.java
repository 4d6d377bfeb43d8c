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
        PropertyValuesHolder scX1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1f, 1f);
        PropertyValuesHolder scY1 = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1f, 1f);
        ObjectAnimator pulseAnim1 = ObjectAnimator.ofPropertyValuesHolder(accessAnimView.target, scX1, scY1).setDuration(400);
        pulseAnim1.addListener(new CountdownListener(accessAnimView));
        pulseAnim1.start();
    }

}
