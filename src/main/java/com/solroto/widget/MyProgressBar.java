/*
 * Draws a rounded bar whose filled part grows with an integer progress, left to right for
 * orientation 0 and bottom to top for any other value, and lets the user drag to change it.
 * setMProgress and onSizeChanged both turn progress into a pixel length, progressPx. onSizeChanged
 * also sets the corner radius to half the bar's thin side, and onDraw uses both values. Each
 * touch-move event feeds its own displacement into adjustProgress, which steps progress by at most
 * 2 and keeps it within 0 to 100. setProgress stores any value without a range check.
 */
package com.solroto.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.text.StringDecoder;

import com.together.yyfc.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyProgressBar extends View {

    /**
     * One fill paint is shared by the background and the progress shapes; onDraw sets its color
     * before each shape.
     */
    public final Paint paint = new Paint(5);
    public int progress;
    public int progressColor = -14704;
    public int progressBackgroundColor = 1711276032;
    /**
     * These rectangles and the path are reused on every draw rather than allocated inside onDraw.
     */
    public final RectF backgroundRect = new RectF();
    public final RectF progressRect = new RectF();
    public final Path path = new Path();
    public final RectF arcRect = new RectF();
    public int orientation;
    /**
     * Half the thin side of the bar, set only in onSizeChanged, so it stays 0 until the first
     * layout.
     */
    public float radius;
    public float progressPx;
    /**
     * Position of the previous touch event, used to compute each move's displacement.
     */
    public float lastX;
    public float lastY;

    public MyProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        // Attributes are read by their index in R.styleable.MyProgressBar: 0 is the background
        // color, 1 the progress color, 2 the orientation. The array is recycled only after all
        // three reads.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MyProgressBar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
        setProgressBackgroundColor(typedArray.getColor(0, 0x66000000));
        setProgressColor(typedArray.getColor(1, -14704));
        setOrientation(typedArray.getInt(2, 0));
        typedArray.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public final int getOrientation() {
        return orientation;
    }

    public final void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
        invalidate();
    }

    public final int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public final void setProgress(int progress) {
        this.setMProgress(progress);
    }

    public final int getProgress() {
        return progress;
    }

    /**
     * 保存进度并按当前方向换算成像素长度
     */
    private void setMProgress(int progress) {
        this.progress = progress;
        // Before layout, getWidth() and getHeight() return 0, so this gives 0; onSizeChanged later
        // recomputes it from the stored progress. Example: progress 40 on a horizontal bar 300 px
        // wide gives 0.4 * 300 = 120 px.
        progressPx = orientation == 0 ? progress / 100.f * getWidth() :
                progress / 100.f * getHeight();
        invalidate();
    }

    /**
     * 根据滑动距离决定进度的变化量（-2 到 2）
     */
    public final void adjustProgress(float delta) {
        int diff;
        // Maps one event's drag distance to a step. Exactly 1.0 falls in this first branch, so +1
        // really covers deltas above 1 up to 2. Example: delta 1.5 gives +1, delta -3 gives -2.
        if (-1.f <= delta && delta <= 1.f) {
            diff = 0;
        } else if (1.f <= delta && delta <= 2.f) {
            diff = 1;
        } else if (delta > 2.f) {
            diff = 2;
        } else if (-2.f <= delta && delta < -1.f) {
            diff = -1;
        } else {
            diff = -2;
        }
        if (diff == 0) return;
        // Steps that would leave 0..100 are dropped, not clamped. Example: at progress 99, a delta
        // of 3 gives diff 2; 101 fails this check, so progress stays at 99.
        if (progress + diff >= 0 && progress + diff <= 100) {
            setMProgress(progress + diff);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
        paint.setColor(progressBackgroundColor);
        backgroundRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(backgroundRect, radius, radius, paint);
        paint.setColor(progressColor);
        if (orientation == 0) {
            // A fill shorter than the cap's diameter cannot be drawn as a rounded rectangle of
            // that radius. Instead the code draws the part of the left cap circle, centred at
            // (radius, radius), that lies left of a vertical chord at x = progressPx.
            if (progressPx < radius * 2) {
                path.reset();

                // alpha is the angle at the circle's centre between the leftward axis and each end
                // of the chord. Example: radius 10 and progressPx 5 give cosAlpha 0.5, sinAlpha
                // about 0.866, a chord from y ≈ 1.34 to 18.66, and theta 60°.
                float cosAlpha = (radius - progressPx) / radius;
                float sinAlpha = (float) Math.sqrt(1 - cosAlpha * cosAlpha);
                float x1 = progressPx;
                float y1 = radius - sinAlpha * radius;
                float x2 = progressPx;
                float y2 = radius + sinAlpha * radius;
                float theta = (float) Math.toDegrees((float) Math.acos(cosAlpha));

                path.moveTo(x1, y1);
                path.lineTo(x2, y2);
                arcRect.set(0, 0, radius * 2, radius * 2);
                // Android measures angles clockwise from 3 o'clock, so this arc is centred on
                // 180°, the leftmost point, and runs from 120° to 240° in the example. close()
                // seals it along the chord.
                path.addArc(arcRect, 180 - theta, (theta * 2));
                path.close();

                canvas.drawPath(path, paint);
            } else {
                // Once the fill reaches the cap's diameter, it is a rounded rectangle from the
                // left edge to progressPx, with the same radius as the background.
                progressRect.set(0, 0, progressPx, getHeight());
                canvas.drawRoundRect(progressRect, radius, radius, paint);
            }
        } else {
            if (progressPx < radius * 2) {
                path.reset();

                // The same geometry turned to the bottom cap: the circle is centred at (radius,
                // height - radius) and the chord is horizontal at y = height - progressPx.
                float cosAlpha = (radius - progressPx) / radius;
                float sinAlpha = (float) Math.sqrt(1 - cosAlpha * cosAlpha);
                float x1 = radius - sinAlpha * radius;
                float y1 = getHeight() - progressPx;
                float x2 = radius + sinAlpha * radius;
                float y2 = getHeight() - progressPx;
                float theta = (float) Math.toDegrees((float) Math.acos(cosAlpha));

                path.moveTo(x1, y1);
                path.lineTo(x2, y2);
                arcRect.set(0, getHeight() - radius * 2, radius * 2, getHeight());
                // The arc is centred on 90°, the bottom point in screen coordinates. With theta
                // 60° it runs from 30° to 150°.
                path.addArc(arcRect, 90 - theta, (theta * 2));
                path.close();

                canvas.drawPath(path, paint);
            } else {
                progressRect.set(0, getHeight() - progressPx, getWidth(), getHeight());
                canvas.drawRoundRect(progressRect, radius, radius, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius follows the thin side: height for a horizontal bar, width for a vertical one.
        // Changing the orientation after layout leaves the radius as it was until the next size
        // change.
        if (orientation == 0) {
            radius = h / 2.f;
            progressPx = progress / 100.f * w;
        } else {
            radius = w / 2.f;
            progressPx = progress / 100.f * h;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        switch (event.getAction()) {
            // Touch-down resets the reference point, so the first move is measured from where this
            // gesture started.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // The displacement is taken since the previous move event, not since touch-down,
                // so a fast 10 px jump in one event still changes progress by only 2.
                float dt_x = x - lastX;
                float dt_y = y - lastY;
                lastX = x;
                lastY = y;
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dt_x + StringDecoder.decode("") + dt_y);
                if (orientation == 0) {
                    adjustProgress(dt_x);
                } else {
                    // Screen y grows downward while the vertical fill grows upward, so an upward
                    // drag (negative dt_y) has to raise progress.
                    adjustProgress(-dt_y);
                }
                break;
        }
        // Returning true for every event, including touch-down, keeps this view receiving the move
        // events of the gesture.
        return true;
    }
}
