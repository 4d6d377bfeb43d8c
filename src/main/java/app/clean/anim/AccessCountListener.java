/*
 * Drives a counting display from an integer ValueAnimator. Each frame writes the current value and
 * a unit label into two text views and logs the animated fraction and play time. The frame that
 * reaches the target value is rewritten in the unit chosen by unitType. It also clears the
 * isCounting flag on the shared AccessAnimView near the end of the run.
 */
package app.clean.anim;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.TextView;

import app.clean.util.NumberUtils;
import app.text.StringDecoder;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public final class AccessCountListener implements ValueAnimator.AnimatorUpdateListener {
    public final AccessAnimView view;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * Only an animated value exactly equal to this triggers the final unit formatting below.
     */
    public final int target;
    public final int unitType;

    public AccessCountListener(AccessAnimView view, TextView valueView, TextView unitView, int target, int unitType) {
        this.view = view;
        this.valueView = valueView;
        this.unitView = unitView;
        this.target = target;
        this.unitType = unitType;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        valueView.setText("" + intValue);
        unitView.setText(StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + valueAnimator.getAnimatedFraction());
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + valueAnimator.getCurrentPlayTime());
        // This is cleared at most once per count, on the first frame whose animated fraction
        // passes 0.933 (roughly the last 7% of progress).
        if (view.isCounting && valueAnimator.getAnimatedFraction() > 0.933) {
            view.isCounting = false;
        }
        // On the final value, show it in its unit (1 = plain count, otherwise scaled by 1024)
        if (intValue == target) {
            String text;
            if (unitType == 1) {
                text = String.valueOf(intValue);
            } else {
                // For example, a target of 5120 gives 5.0 before formatting. If DECIMAL_FORMAT
                // throws, a fixed decoded fallback text is shown instead.
                double scaled = intValue / 1024.0;
                String formatted;
                try {
                    formatted = NumberUtils.DECIMAL_FORMAT.format(scaled);
                } catch (Exception e) {
                    formatted = StringDecoder.decode("");
                }
                text = String.valueOf(formatted);
            }
            valueView.setText(text);
            unitView.setText(unitType == 1 ? StringDecoder.decode("") : StringDecoder.decode(""));
        }
    }
}
