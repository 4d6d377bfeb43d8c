/*
 * Applies each integer frame of a ValueAnimator as the pixel height of AccessAnimView's
 * contentView by mutating and reapplying the given RelativeLayout params. CleanAction attaches it
 * to a 500 ms animator that runs from the status bar height to dpToPx(150).
 */
package app.clean.anim;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AccessViewHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView view;
    public final RelativeLayout.LayoutParams layoutParams;

    public AccessViewHeightListener(AccessAnimView accessAnimView, RelativeLayout.LayoutParams layoutParams) {
        this.view = accessAnimView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        view.contentView.setLayoutParams(layoutParams);
    }
}
