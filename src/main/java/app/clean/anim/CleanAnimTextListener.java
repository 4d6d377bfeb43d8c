/*
 * Updates two labels of CleanAnimView on each frame of a float ValueAnimator.
 */
package app.clean.anim;

import android.animation.ValueAnimator;

import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimTextListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView view;
    public final String text;

    public CleanAnimTextListener(CleanAnimView cleanAnimView, String text) {
        this.view = cleanAnimView;
        this.text = text;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // The float is rounded with Math.round before formatting with the decoded pattern; for
        // example, 42.5 becomes 43 and 42.4 becomes 42.
        view.numberView.setText(String.format(StringDecoder.decode("FEM="), Integer.valueOf(Math.round(floatValue))));
        // This label text is fixed for the listener, yet it is set again on every frame.
        view.labelView.setText(text);
    }
}
