/*
 * Animates the height of CleanAnimView's headerView. Every integer frame of a ValueAnimator is
 * written into the supplied RelativeLayout params as pixels and reapplied with setLayoutParams,
 * which schedules the relayout.
 */
package app.clean.anim;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.widget.CleanAnimView;

public final class CleanAnimHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanAnimView view;
    public final RelativeLayout.LayoutParams layoutParams;

    public CleanAnimHeightListener(CleanAnimView cleanAnimView, RelativeLayout.LayoutParams layoutParams) {
        this.view = cleanAnimView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        view.headerView.setLayoutParams(layoutParams);
    }
}
