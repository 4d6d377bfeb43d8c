/*
 * Relays each integer frame value of a ValueAnimator to CleanAnimView's progressListener through
 * onProgress. The field is read on every frame, so a listener set mid-run starts receiving values,
 * and a null one drops them.
 */
package app.clean.anim;

import android.animation.ValueAnimator;

import app.listeners.ProgressListener;
import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView view;

    public CleanAnimProgressListener(CleanAnimView cleanAnimView) {
        this.view = cleanAnimView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        ProgressListener progressListener = view.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(intValue);
        }
    }
}
