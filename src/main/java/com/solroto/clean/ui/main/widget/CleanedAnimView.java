/*
 * Shows the finished-clean page as a frame with the platform OK text at the bottom centre. Taps on
 * the text and taps on the rest of the page go to two separate listeners in app.clean.anim, and
 * each listener receives this view.
 */
package com.solroto.clean.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.clean.anim.CleanedAnimClickListener;
import app.clean.anim.CleanedAnimFinishListener;

/**
 * 已清理完成的结果页：点“完成”时回调 callback 关闭页面
 */
public class CleanedAnimView extends FrameLayout {

    public CleanedCallback callback;
    public TextView finishView;

    public interface CleanedCallback {
    }

    public CleanedAnimView(Context context) {
        this(context, null);
    }

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new CleanedAnimClickListener(this));
        finishView = new TextView(context);
        finishView.setText(android.R.string.ok);
        // The text's own listener consumes its taps, so they never reach the frame's listener.
        finishView.setOnClickListener(new CleanedAnimFinishListener(this));
        addView(finishView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }
}
