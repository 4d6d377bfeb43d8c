/*
 * Text view drawn on its own GradientDrawable, so that its fill color and corner radius can change
 * while it runs. Two nested callbacks let animators drive it. RadiusAnimation forwards corner
 * radius updates. TextAnimation forwards the vertical offset, the rotation and a text scale that
 * is taken relative to the size read at construction.
 */
package com.solroto.adsdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import ad.callback.RadiusCallback;
import ad.callback.TextViewCallback;

/**
 * A text view on a rounded background whose corner radius, position, angle and text size can be
 * animated (see the *UpdateListener classes of app.ad.util).
 */
public class RadiusTextView extends AppCompatTextView {
    /**
     * One drawable per view, set as the background in the constructor and changed in place by
     * setColor and setCornerRadius.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Read after super so a size set in XML counts. Scales apply to this base, so they don't
     * compound: 1.5 then 1.2 on 20 px gives 30 px then 24 px, not 36.
     */
    private float baseTextSize;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
        baseTextSize = getTextSize();
    }

    /**
     * The argument goes straight to GradientDrawable.setColor as a color value.
     */
    public void setBackgroundColorRes(int color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        // Redraws so the new corners show at once.
        invalidate();
    }

    /** Animates the corner radius. */
    public static final class RadiusAnimation implements RadiusCallback {
        public final RadiusTextView view;

        public RadiusAnimation(RadiusTextView view) {
            this.view = view;
        }

        public void onRadiusUpdate(float radius) {
            view.setRadius(radius);
        }
    }

    /** Animates the position, angle and text size. */
    public static final class TextAnimation implements TextViewCallback {
        public final RadiusTextView view;

        public TextAnimation(RadiusTextView view) {
            this.view = view;
        }

        public void onPositionUpdate(int y) {
            // The offset is absolute pixels from the laid-out position, not added to the previous
            // one.
            view.setTranslationY(y);
            view.invalidate();
        }

        public void onRotateAngleUpdate(float angle) {
            view.setRotation(angle);
        }

        public void onTextScaleUpdate(float scale) {
            // The unit is pixels because getTextSize returned pixels, and the default sp unit
            // would scale the size a second time.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.baseTextSize * scale);
        }
    }
}
