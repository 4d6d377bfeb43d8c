/*
 * Plays two Lottie animations while a junk-size counter runs down, then records the clean, posts
 * events and opens the finish screen with the result. Callers use one of the static start methods,
 * which put the size (and optionally an install type) into an Intent that starts a fresh task.
 * onCreate binds the views, reads those extras, loads both animations and registers listeners on
 * the top one. The top animation's update listener drives the counter. Its end, or a failure to
 * load it, calls cleanComplete, which stores preferences, posts EventBus events, starts
 * NewCleanFinishPlusActivity and closes this screen.
 */
package com.solroto.clean.ui.clean.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.clean.event.tool.model.CleanFinishEvent;
import app.base.clean.event.tool.model.CleanTipEvent;
import app.model.SwitchInfoStore;
import app.model2.FileInfo;
import app.clean.task.ListUtils;
import app.clean.util.EmptyAnimatorListener;
import app.clean.util.ScanPrefs;
import app.text.StringDecoder;
import app.data.prefs.helper.AdEventDispatcher;
import common.log.StatLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.widget.FuturaRoundTextView;
import com.together.yyfc.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * 清理界面
 */
public class SuperCleanActivity extends AppCompatActivity {
    /**
     * Extra key for the junk size, written by both start methods and read back in onCreate.
     */
    private static final String INTENT_KEY_SIZE = StringDecoder.decode("");
    /**
     * 垃圾大小
     */
    private int cleanTotalSize;
    /**
     * Unit label shown next to the counter, also saved to ScanPrefs and passed to the finish
     * screen.
     */
    private String cleanTotalUnit;
    /**
     * Set in onCreate; setCleanJunkOver subtracts it from the current time.
     */
    private long startCleanTime;
    /**
     * Install type from the Intent, 0 when absent; values 1 and 2 skip the extra log calls in the
     * animation callbacks, and it is forwarded to the finish screen.
     */
    private int isInstall;

    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_clean_bg01)
    public TextView iv_clean_bg01;
    @BindView(R.id.iv_clean_bg02)
    public TextView iv_clean_bg02;
    @BindView(R.id.iv_clean_bg03)
    public TextView iv_clean_bg03;
    @BindView(R.id.view_lottie_bottom)
    public LottieAnimationView view_lottie_bottom;
    @BindView(R.id.view_lottie_top)
    public LottieAnimationView view_lottie_top;

    @BindView(R.id.tv_clean_count)
    public FuturaRoundTextView tv_clean_count;
    @BindView(R.id.tv_clean_unit)
    public FuturaRoundTextView tv_clean_unit;
    /**
     * The three background views in layout order; showColorChange addresses them by index.
     */
    private TextView[] ivs;
    private int shouIndex = 2;

    /**
     * 清理完成
     */
    private void cleanComplete() {
        SwitchInfoStore switchInfoStore = SwitchInfoStore.Holder.instance;
        StringDecoder.decode("");
        Objects.requireNonNull(switchInfoStore);
        // Clears the stored ScanPrefs value once the short expiry has passed, before the new
        // timestamp below is written.
        if (ScanPrefs.isShortExpired()) {
            ScanPrefs.clearStoredValue();
        }
        String autoStartList = StringDecoder.decode("");
        // Records the current time under a key built from a hash of the decoded text; apply()
        // writes it asynchronously.
        AdEventDispatcher.getPrefs("", CleanModule.getContext())
                .putLong(AdEventDispatcher.buildKey("", AdEventDispatcher.hashText(autoStartList)), System.currentTimeMillis()).apply();


        // Posts a FileInfo with position 0 so subscribers can refresh.
        FileInfo refreshTypeBean = new FileInfo();
        refreshTypeBean.type = StringDecoder.decode("");
        refreshTypeBean.position = 0;
        EventBus.getDefault().post(refreshTypeBean);

        // Order: record timing, mark the committed flag, then tell subscribers the clean finished
        // and which tip to show.
        setCleanJunkOver();
        ScanPrefs.setBooleanCommitted(true);
        EventBus.getDefault().post(new CleanFinishEvent());
        EventBus.getDefault().post(new CleanTipEvent(getString(R.string.tool_suggest_clean)));
        //清理完成展示扫描结果
        Bundle bundle = new Bundle();
        // The bundle carries the tip text, the size as a string, the unit, a true flag and the
        // install type; the same size and unit are joined into ScanPrefs.
        bundle.putString(StringDecoder.decode(""), getResources().getString(R.string.tool_suggest_clean));
        bundle.putString(StringDecoder.decode(""), String.valueOf(cleanTotalSize));
        bundle.putString(StringDecoder.decode(""), cleanTotalUnit);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putInt(StringDecoder.decode(""), isInstall);
        ScanPrefs.saveJoinedString(String.valueOf(cleanTotalSize), cleanTotalUnit);
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
        // A failure to start the finish screen is only printed, and finish() still runs, so this
        // screen closes either way.
        try {
            Intent intent = new Intent();
            intent.setClass(SuperCleanActivity.this, NewCleanFinishPlusActivity.class);
            if ((Object) this instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Launches without an install type, so onCreate reads 0 for it; NEW_TASK with CLEAR_TASK lets
     * a non-Activity context start it and replaces the existing task.
     */
    public static void start(Context context, int junkSize) {
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, junkSize);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_clean);
        // Binding uses the decor view, so every @BindView field is set before any code below
        // touches the views.
        ButterKnife.bind(this, getWindow().getDecorView());
        ListUtils.setupWindow(SuperCleanActivity.this);
        if (getIntent() != null) {
            isInstall = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }

        view_lottie_bottom.clearAnimation();
        view_lottie_bottom.clearAnimation();
        ivs = new TextView[]{iv_clean_bg01, iv_clean_bg02, iv_clean_bg03};
        // Without its animation file the clean still completes
        view_lottie_bottom.setFailureListener(error -> view_lottie_bottom.setVisibility(View.GONE));
        // A load failure of the top animation jumps straight to completion, because its listener
        // would otherwise never end the screen.
        view_lottie_top.setFailureListener(error -> cleanComplete());
        view_lottie_bottom.setAnimation(StringDecoder.decode(""));
        view_lottie_bottom.setImageAssetsFolder(StringDecoder.decode(""));

        view_lottie_top.setAnimation(StringDecoder.decode(""));
        view_lottie_top.setImageAssetsFolder(StringDecoder.decode(""));
        StatLogger.log(StringDecoder.decode("") + isInstall);
        // Start callbacks only log; both end overloads hide the counter and unit views (the
        // one-argument form) and then call cleanComplete.
        view_lottie_top.addAnimatorListener(new EmptyAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                StatLogger.log(StringDecoder.decode("") + isInstall);
                if (isInstall == 2 || isInstall == 1) {

                } else {
                    StatLogger.log(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                if (isInstall == 2 || isInstall == 1) {

                } else {
                    StatLogger.log(StringDecoder.decode("") + isInstall);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tv_clean_count.setVisibility(View.GONE);
                tv_clean_unit.setVisibility(View.GONE);

                if (isInstall == 2 || isInstall == 1) {

                } else {
                    StatLogger.log(StringDecoder.decode("") + isInstall);
                }
                cleanComplete();
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                cleanComplete();
            }
        });


        startCleanTime = System.currentTimeMillis();

        // Uses 52 when the caller passed no size.
        cleanTotalSize = getIntent().getIntExtra(INTENT_KEY_SIZE, 52);
        cleanTotalUnit = StringDecoder.decode("");
        tv_clean_count.setText(String.valueOf(cleanTotalSize));
        tv_clean_unit.setText(cleanTotalUnit);
        /**
         * value（回调的value值，0.0～1.0，可设置范围）
         */
        view_lottie_top.addAnimatorUpdateListener(animation -> {
            // The fraction is scaled by 1.5, so the count reaches zero at fraction 2/3. For
            // example, size 300 at fraction 0.5 gives percent 0.75, which gives 300 × 0.25 = 75.00
            // after flooring to two decimals.
            float value = animation.getAnimatedFraction(); // 获取改变的值
            float percent = value * 1.5F;
            float currentPercent = cleanTotalSize * (1 - percent);
            BigDecimal bd = new BigDecimal((double) currentPercent);
            bd = bd.setScale(2, BigDecimal.ROUND_FLOOR);
            currentPercent = bd.floatValue();
            tv_clean_count.setText(String.format(StringDecoder.decode(""), currentPercent));
            tv_clean_unit.setText(cleanTotalUnit);
            // Once percent exceeds 0.99 (fraction just below 2/3), both views are hidden, so the
            // negative counts computed later are never visible.
            if (percent > 0.99F) {
                tv_clean_unit.setVisibility(View.GONE);
                tv_clean_count.setVisibility(View.GONE);
            }
        });
        // Each animation is started only if it is not already running.
        if (!view_lottie_bottom.isAnimating()) {
            view_lottie_bottom.playAnimation();
        }

        if (!view_lottie_top.isAnimating()) {
            view_lottie_top.playAnimation();
        }


        shouIndex = 2;

        // Starts the background fade at the last view; showColorChange then steps down on its own.
        showColorChange(ivs, 2);


    }

    @Override
    public void onDestroy() {
        // Guarded because the ButterKnife fields may be null if onCreate did not reach the bind.
        if (view_lottie_bottom != null) {
            view_lottie_bottom.clearAnimation();
        }
        if (view_lottie_top != null) {
            view_lottie_top.clearAnimation();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 清理完成统计加速力度
     */
    public void setCleanJunkOver() {
        // Elapsed milliseconds from onCreate to completion.
        long actionTime = System.currentTimeMillis() - startCleanTime;
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""), actionTime);
    }

    /**
     * The back key does nothing, so the user cannot leave during the animation.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Needs exactly three views and an index of 1 or 2, so index 0 is never animated. It animates
     * an int property of the view's background drawable to 0 over 1000 ms, and on end recurses
     * with index − 1. Starting at 2 it fades view 2, then view 1, then stops.
     */
    public void showColorChange(TextView[] iv, int index) {
        if (iv.length != 3) {
            return;
        }
        if (index > 2 || index <= 0) {
            return;
        }
        TextView textView = iv[index];
        Drawable drawable = textView.getBackground();
        ObjectAnimator colorFade = ObjectAnimator.ofPropertyValuesHolder(drawable, PropertyValuesHolder.ofInt(StringDecoder.decode(""), 0));

        colorFade.setTarget(drawable);
        colorFade.setDuration(1000);
        if (!colorFade.isRunning()) {
            colorFade.start();
        }

        colorFade.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showColorChange(iv, index - 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * 开始清理
     */
    public static void start(Context context, int junkSize, int isInstall) throws ClassNotFoundException {
        // Logs the install type, then launches like the two-argument start but also adds the
        // install type as an extra.
        StatLogger.log(StringDecoder.decode("") + isInstall);
        Intent intent = new Intent(context, SuperCleanActivity.class);
        intent.putExtra(INTENT_KEY_SIZE, junkSize);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), isInstall);

        context.startActivity(intent);
    }

}
