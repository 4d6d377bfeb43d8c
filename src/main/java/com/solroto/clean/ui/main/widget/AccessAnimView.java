/*
 * Builds the whole speed-up animation screen in code and keeps every part in a public field, so
 * the listeners in app.clean.anim can drive the later stages. The constructor lays out an orange
 * page with a status-bar strip and a title. Below them, a content area holds a background, a
 * vertical column and a cover view. The column has a spacer, a count row, a hidden loading image,
 * eight transparent item images and a hidden banner. A Lottie view and a hidden bottom tip sit on
 * top. startScanAnim and startCleanAnim each store their inputs, set currentState and start one
 * short animation, and its listener takes over from there.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import app.clean.anim.LoadingAnimListener;
import app.clean.anim.PulseStartListener;
import app.clean.callback.TaskCallback;

/**
 * 加速动画：扫描中的逐项动画与加载图，随后倒计数、变色，最后播放完成动画并回调页面。
 * 各阶段由 app.clean.anim 里的监听器接力完成。
 */
public class AccessAnimView extends RelativeLayout {

    /** 当前所处的阶段 */
    public static int currentState;

    public Context context;
    public RelativeLayout rootLayout;
    public View statusBarView;
    public View titleView;
    public RelativeLayout contentView;
    public View bgView;
    public LinearLayout slideView;
    public View marginView;
    /**
     * The count row, which startCleanAnim pulses horizontally.
     */
    public View target;
    public TextView valueView;
    public TextView unitView;
    public ImageView loadingImage;
    public View itemView1, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7, itemView8;
    /**
     * These are not assigned in this class; createItemAnim returns an animator that a caller can
     * keep here.
     */
    public ObjectAnimator itemAnim1, itemAnim2, itemAnim3, itemAnim4, itemAnim5, itemAnim6, itemAnim7, itemAnim8;
    public View tipView;
    public View hideView;
    public View bannerView;
    public LottieAnimationView lottieView;
    public ValueAnimator heightAnimator;
    /**
     * Fades the whole view from opaque to invisible in 300 ms. It is built in the constructor but
     * never started in this class.
     */
    public ObjectAnimator fadeAnim;
    /**
     * Set to true by startCleanAnim; nothing in this class clears it, and counting is left to the
     * listeners.
     */
    public boolean isCounting;
    public boolean counting;
    public int countValue;
    /** 非 0 时扫描结束后先展示横幅 */
    public int resultMode;
    /** 扫描动画结束后执行 */
    public TaskCallback taskCallback;
    public CleanCallback callback;

    public interface CleanCallback {
        void setColor(int color);
    }

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The root is this view itself, so listeners reach it through the same kind of field as
        // the other parts.
        rootLayout = this;
        setBackgroundColor(0xFFFD6F46);

        statusBarView = new View(context);
        // Ids are generated only for views that a later sibling is placed BELOW. contentView gets
        // none because nothing refers to it.
        statusBarView.setId(View.generateViewId());
        addView(statusBarView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(BELOW, statusBarView.getId());
        addView(titleView, titleParams);

        contentView = new RelativeLayout(context);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentParams.addRule(BELOW, titleView.getId());
        addView(contentView, contentParams);

        bgView = new View(context);
        contentView.addView(bgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        slideView = new LinearLayout(context);
        slideView.setOrientation(LinearLayout.VERTICAL);
        slideView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.addView(slideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        marginView = new View(context);
        slideView.addView(marginView, new LinearLayout.LayoutParams(1, 1));

        LinearLayout countLayout = new LinearLayout(context);
        countLayout.setGravity(Gravity.CENTER);
        target = countLayout;
        valueView = new TextView(context);
        valueView.setTextColor(Color.WHITE);
        valueView.setTextSize(48);
        unitView = new TextView(context);
        unitView.setTextColor(Color.WHITE);
        countLayout.addView(valueView);
        countLayout.addView(unitView);
        slideView.addView(countLayout);

        loadingImage = new ImageView(context);
        // GONE takes no space in the column until a later stage shows the image.
        loadingImage.setVisibility(View.GONE);
        slideView.addView(loadingImage);

        View[] items = new View[8];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ImageView(context);
            // Alpha 0 rather than GONE keeps each item's space in the column, so fading one in
            // does not shift the others.
            items[i].setAlpha(0f);
            slideView.addView(items[i], new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        itemView1 = items[0];
        itemView2 = items[1];
        itemView3 = items[2];
        itemView4 = items[3];
        itemView5 = items[4];
        itemView6 = items[5];
        itemView7 = items[6];
        itemView8 = items[7];

        bannerView = new View(context);
        bannerView.setVisibility(View.GONE);
        slideView.addView(bannerView);

        // Added after bgView and slideView, so this full-size view draws over them inside
        // contentView.
        hideView = new View(context);
        contentView.addView(hideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        lottieView = new LottieAnimationView(context);
        LayoutParams lottieParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lottieParams.addRule(CENTER_IN_PARENT);
        // Added after contentView, so the Lottie view and the tip draw above all the content.
        addView(lottieView, lottieParams);

        tipView = new TextView(context);
        tipView.setVisibility(View.GONE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.addRule(ALIGN_PARENT_BOTTOM);
        tipParams.addRule(CENTER_HORIZONTAL);
        addView(tipView, tipParams);

        fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f);
        fadeAnim.setDuration(300);
    }

    /** 一个子项淡入的动画 */
    public ObjectAnimator createItemAnim(View view, long startDelay) {
        // Starts at once and returns the animator so the caller can keep or cancel it. For
        // example, a delay of 200 ms means the item fades in from 200 ms to 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(400);
        animator.setStartDelay(startDelay);
        animator.start();
        return animator;
    }

    /** 开始扫描动画，结束后执行 taskCallback */
    public void startScanAnim(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
        // currentState is static, so every instance shares it. It is 0 during the scan stage and 1
        // once startCleanAnim runs.
        currentState = 0;
        // Fades the column in over 500 ms. LoadingAnimListener receives this view and runs the
        // next steps as the fade's events arrive.
        ObjectAnimator loading = ObjectAnimator.ofFloat(slideView, View.ALPHA, 0f, 1f);
        loading.setDuration(500);
        loading.addListener(new LoadingAnimListener(this));
        loading.start();
    }

    /** 从 countValue 开始倒数并完成清理动画，结束时回调 callback */
    public void startCleanAnim(int countValue, CleanCallback callback) {
        // Stored before the animation starts, so the listeners can read the starting number and
        // the callback from the fields.
        this.countValue = countValue;
        this.callback = callback;
        currentState = 1;
        isCounting = true;
        // Scales X only, 1 → 1.1 → 1 over 400 ms: a brief widen and return. PulseStartListener
        // continues from there.
        ObjectAnimator pulse = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f);
        pulse.setDuration(400);
        pulse.addListener(new PulseStartListener(this));
        pulse.start();
    }
}
