/*
 * Draws one drawable stretched over the whole view and rotated about its centre. While loading is
 * true, each onDraw adds 6 degrees and schedules the next animation frame, so the image keeps
 * turning until the flag is cleared. Setting the flag does not itself redraw.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Shows an image that turns round while {@link #loading} is set.
 */
public class RotationLoadingView extends View {

    private static final float DEGREES_PER_FRAME = 6f;

    public boolean loading;
    private Drawable drawable;
    private float degrees;

    public RotationLoadingView(Context context) {
        this(context, null);
    }

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        drawable = ContextCompat.getDrawable(getContext(), resId);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A negative intrinsic size, which means the drawable has none, counts as 0. resolveSize
        // then lets an exact or at-most spec override the size.
        int width = drawable == null ? 0 : Math.max(drawable.getIntrinsicWidth(), 0);
        int height = drawable == null ? 0 : Math.max(drawable.getIntrinsicHeight(), 0);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        int save = canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
        if (loading) {
            // The angle wraps at 360, so a full turn takes 60 frames at 6 degrees each.
            degrees = (degrees + DEGREES_PER_FRAME) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
