/*
 * Animates a colour. Each integer frame value is used as an ARGB colour for the background of
 * AccessAnimView's statusBarView. When a CleanCallback is registered, the value is also passed to
 * its setColor; with a null callback only the view is tinted.
 */
package app.clean.anim;

import android.animation.ValueAnimator;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AccessStatusBarListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView view;

    public AccessStatusBarListener(AccessAnimView accessAnimView) {
        view = accessAnimView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AccessAnimView accessAnimView = view;
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        accessAnimView.statusBarView.setBackgroundColor(animatedValue);
        AccessAnimView.CleanCallback cleanCallback = accessAnimView.callback;
        if (cleanCallback != null) cleanCallback.setColor(animatedValue);
    }
}
