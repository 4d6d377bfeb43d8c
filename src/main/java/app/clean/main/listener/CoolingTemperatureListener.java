/*
 * Shows the animated temperature. On each frame the Integer animated value is written as decimal
 * text into the activity's temperature TextView, so 42 appears as "42". Frames are skipped while
 * that view is null.
 */
package app.clean.main.listener;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

public final class CoolingTemperatureListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneCoolingActivity activity;

    public CoolingTemperatureListener(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        PhoneCoolingActivity activity = this.activity;
        int intValue = (Integer) it.getAnimatedValue();
        TextView mTextTemperatureNumber = activity.mTextTemperatureNumber;
        if (mTextTemperatureNumber != null) {
            mTextTemperatureNumber.setText(String.valueOf(intValue));
        }
    }

}
