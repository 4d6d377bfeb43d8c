/*
 * Builds the cleaning animation screen in code and keeps every part in a public field so the
 * listeners in app.clean.anim can animate them. The constructor stacks a red header strip, a top
 * bar, a centred column, a bottom bar, a hint, a hidden full-size done view and a Lottie view on
 * top. The column holds a red strip, a hidden wave, a hidden spin ring and icon, and a row with a
 * large red number and a grey label. startCleanAnim stores its inputs, fades the column in and
 * hands a prepared spin animator to CleanStartListener for the next stage.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.ui.main.bean.CountEntity;

import app.clean.anim.CleanAnimCallbackClickListener;
import app.clean.anim.CleanAnimClickListener;
import app.clean.anim.CleanStartListener;
import app.clean.callback.TaskCallback;
import app.listeners.ProgressListener;

/**
 * 清理动画：转圈、数字从垃圾大小数到 0 并由红变绿，最后播放完成动画并回调 finishCallback。
 * 各阶段由 app.clean.anim 里的监听器接力完成。
 */
public class CleanAnimView extends RelativeLayout {

    public View headerView;
    public View topView;
    public View centerView;
    public View bottomView;
    public View hintView;
    public View doneView;
    public View circleView;
    public View waveView;
    public ImageView spinRing;
    public ImageView spinIcon;
    public TextView numberView;
    public TextView labelView;
    public LottieAnimationView lottieView;
    /**
     * countAnimSet, clickCallback and progressListener are never assigned in this class; they are
     * left to the listeners and the page.
     */
    public AnimatorSet countAnimSet;
    public CountEntity countEntity;
    public ClickCallback clickCallback;
    public TaskCallback finishCallback;
    public ProgressListener progressListener;

    public interface ClickCallback {
        void onClick();
    }

    public CleanAnimView(Context context) {
        this(context, null);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps that no child claims reach CleanAnimClickListener.
        setOnClickListener(new CleanAnimClickListener(this));

        headerView = new View(context);
        // The id lets topParams place the top bar BELOW this strip.
        headerView.setId(View.generateViewId());
        headerView.setBackgroundColor(0xFFFF6862);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        topView = new View(context);
        topView.setId(View.generateViewId());
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topParams.addRule(BELOW, headerView.getId());
        addView(topView, topParams);
        // The top bar has its own listener, so taps on it are handled there and do not reach the
        // root listener.
        topView.setOnClickListener(new CleanAnimCallbackClickListener(this));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        centerView = center;
        LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);

        circleView = new View(context);
        circleView.setBackgroundColor(0xFFFF6862);
        center.addView(circleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 4));
        waveView = new View(context);
        // The hidden parts are GONE and take no space until a later stage shows them.
        waveView.setVisibility(View.GONE);
        center.addView(waveView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 4));
        spinRing = new ImageView(context);
        spinRing.setVisibility(View.GONE);
        center.addView(spinRing);
        spinIcon = new ImageView(context);
        spinIcon.setVisibility(View.GONE);
        center.addView(spinIcon);
        LinearLayout numberLayout = new LinearLayout(context);
        numberLayout.setGravity(Gravity.CENTER);
        numberView = new TextView(context);
        numberView.setTextSize(48);
        // Starts in the same red as the header and the strip (0xFFFF6862).
        numberView.setTextColor(0xFFFF6862);
        labelView = new TextView(context);
        labelView.setTextColor(Color.GRAY);
        numberLayout.addView(numberView);
        numberLayout.addView(labelView);
        center.addView(numberLayout);

        bottomView = new View(context);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomView, bottomParams);
        hintView = new TextView(context);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(CENTER_HORIZONTAL);
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintView, hintParams);

        doneView = new View(context);
        doneView.setVisibility(View.GONE);
        // Added after the column, so once shown it covers everything except the Lottie view, which
        // is added last.
        addView(doneView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lottieView = new LottieAnimationView(context);
        LayoutParams lottieParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lottieParams.addRule(CENTER_IN_PARENT);
        addView(lottieView, lottieParams);
    }

    /** 以 countEntity 的大小开始清理动画，结束时执行 finishCallback */
    public void startCleanAnim(CountEntity countEntity, TaskCallback finishCallback) {
        // Stored first so the listener can read the size to count down from and the callback to
        // run at the end.
        this.countEntity = countEntity;
        this.finishCallback = finishCallback;
        // Fades the column in over 300 ms.
        ObjectAnimator show = ObjectAnimator.ofFloat(centerView, View.ALPHA, 0f, 1f);
        show.setDuration(300);
        // One full turn, 0 to 360 degrees, in 600 ms. It is not started here: CleanStartListener
        // receives it along with this view and decides when to run it.
        ObjectAnimator spin = ObjectAnimator.ofFloat(spinRing, View.ROTATION, 0f, 360f);
        spin.setDuration(600);
        show.addListener(new CleanStartListener(this, spin));
        show.start();
    }
}
