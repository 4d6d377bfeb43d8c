/*
 * Draws a progress ring: a light grey full circle with a green arc over it that starts at the top
 * and runs clockwise in proportion to a 0 to 100 value. animateProgress drives setProgress through
 * a ValueAnimator, so the listener hears every step and each step repaints.
 */
package com.solroto.clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a percentage and animates to a new one, telling a listener each step.
 */
public class CircleProgressView extends View {

    public interface OnProgressListener {
        default void onProgress(int progress) {
        }

        default void onProgressChanged(int progress) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private OnProgressListener onProgressListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..100, so 130 is stored as 100 and -5 as 0. The animated target is not
        // clamped, but each step is clamped here.
        this.progress = Math.max(0, Math.min(100, progress));
        if (onProgressListener != null) {
            onProgressListener.onProgress(this.progress);
            onProgressListener.onProgressChanged(this.progress);
        }
        invalidate();
    }

    public void animateProgress(int target, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the 12 px stroke (6 px) is the inset, because a stroke is centred on its path and
        // would otherwise be cut off at the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x06, 0xC5, 0x81));
        // Starts at -90 degrees, which is 12 o'clock, and sweeps progress times 3.6 degrees: 25
        // gives 90 degrees, a quarter ring, and 100 gives 360.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
