/*
 * Animates the top margin of AccessAnimView's marginView. Each integer frame value is copied into
 * the given LinearLayout params, which are then passed back through setLayoutParams; a bare field
 * change would not trigger the relayout. When fixed is false, every update is ignored.
 */
package app.clean.anim;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AccessMarginListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView view;
    public final boolean fixed;
    public final LinearLayout.LayoutParams layoutParams;

    public AccessMarginListener(AccessAnimView accessAnimView, boolean fixed, LinearLayout.LayoutParams layoutParams) {
        this.view = accessAnimView;
        this.fixed = fixed;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (fixed) {
            layoutParams.topMargin = (Integer) valueAnimator.getAnimatedValue();
            view.marginView.setLayoutParams(layoutParams);
        }
    }
}
