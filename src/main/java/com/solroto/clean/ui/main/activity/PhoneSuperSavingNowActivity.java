/*
 * Plays a short animation of the power-save icon for super power saving, then opens the finish
 * page and closes itself. A ValueAnimator drives ScaleTranslateAnimatorListener. onDestroy strips
 * the listeners before cancelling.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.clean.main.listener.ScaleTranslateAnimatorListener;
import app.tools.navigation.Navigator;

import com.together.yyfc.R;

/**
 * 超强省电进行中：图标缩小下移的动画
 */
public class PhoneSuperSavingNowActivity extends CleanToolActivity {

    public static int code;

    private ValueAnimator animator;

    @Override
    public int titleRes() {
        return R.string.tool_super_power_saving;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.mipmap.ic_power_save_top_small);
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(icon);
        // Runs from 0 to 200 over 1500 ms; the listener is built with the same 200f end value and
        // the icon to move.
        animator = ValueAnimator.ofFloat(0f, 200f);
        animator.setDuration(1500);
        animator.addUpdateListener(new ScaleTranslateAnimatorListener(200f, icon));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only when the animation ends: the finish page is opened with the saving
                // title, and this screen closes.
                Navigator.launcher.launchFinishPage(PhoneSuperSavingNowActivity.this, getString(R.string.tool_super_power_saving));
                finish();
            }
        });
        animator.start();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            // Listeners are removed first because cancel() calls onAnimationEnd. Without this,
            // destroying the screen early would still launch the finish page.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        super.onDestroy();
    }
}
