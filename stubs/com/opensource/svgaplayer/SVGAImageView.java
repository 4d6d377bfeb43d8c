// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by a registry):
// an ImageView whose "animation" is a plain looping fade of what it shows.
package com.opensource.svgaplayer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean clearsAfterStop = true;
    private ObjectAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * The real view plays a loaded SVGA movie, while this one runs an endless 1.2-second alpha
     * fade from 1 to 0.4 and back.
     */
    public void startAnimation() {
        stopAnimation(false);
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
        if (clear) {
            setImageDrawable(null);
        }
    }
}
