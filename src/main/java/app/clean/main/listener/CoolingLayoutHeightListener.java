/*
 * Animates the height of the cooling view. On each frame it writes the animated Integer into the
 * shared LayoutParams and reapplies them to the activity's cool layout.
 */
package app.clean.main.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class CoolingLayoutHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;
    public final RelativeLayout.LayoutParams layoutParams;

    public CoolingLayoutHeightListener(PhoneCoolingActivity activity, RelativeLayout.LayoutParams layoutParams) {
        this.activity = activity;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        PhoneCoolingActivity activity = this.activity;
        RelativeLayout.LayoutParams layoutParams = this.layoutParams;
        // Changing the height field alone does not relayout the view; setLayoutParams below is
        // what applies it.
        layoutParams.height = (Integer) it.getAnimatedValue();
        ViewGroup mLayoutCoolView = activity.mLayoutCoolView;
        // If the layout view is null, the new height is still stored in the params, but nothing is
        // laid out on this frame.
        if (mLayoutCoolView != null) {
            mLayoutCoolView.setLayoutParams(layoutParams);
        }
    }

}
