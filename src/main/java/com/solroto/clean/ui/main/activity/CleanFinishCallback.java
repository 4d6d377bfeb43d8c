/*
 * Receives a color from the animation view and paints the given activity's result line background
 * with it.
 */
package com.solroto.clean.ui.main.activity;

import com.solroto.clean.ui.main.widget.AccessAnimView;

/**
 * 加速动画的回调：动画的颜色给状态栏，结束后页面显示完成
 */
public class CleanFinishCallback implements AccessAnimView.CleanCallback {
    /**
     * The activity whose result line is painted.
     */
    public final PhoneCleanActivity activity;

    public CleanFinishCallback(PhoneCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setColor(int color) {
        activity.tvResult.setBackgroundColor(color);
    }
}
