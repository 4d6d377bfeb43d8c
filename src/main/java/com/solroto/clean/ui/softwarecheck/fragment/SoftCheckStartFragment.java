/*
 * Shows the start screen of the software check: initViews moves the toolbar below the status bar,
 * bolds the tip text and start button, starts a looping animation and wires the start and back
 * buttons. Tapping start writes a preference value and adds one SoftCheckingFragment under a fixed
 * tag, so the scan screen appears without removing this one. The animator field is shared with the
 * lifecycle methods, which pause it on pause, resume it on resume and cancel it on destroy.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 软件检查开始界面
 */
public final class SoftCheckStartFragment extends BaseFragment {

    /**
     * One instance is created per start fragment and reused, so the isAdded and tag checks decide
     * whether a tap adds it again.
     */
    private final SoftCheckingFragment mFragmentSoftChecking = new SoftCheckingFragment();
    private final String fragmentTag = StringDecoder.decode("");
    /**
     * Set by startPropertyAnim and null until initViews runs, which is why each lifecycle method
     * checks it first.
     */
    private ObjectAnimator animator;

    @Override
    public int setLayout() {
        return R.layout.fragment_soft_chek_start;
    }

    private void setOnBackClickListener() {
        View view = getView();
        (view == null ? null : view.findViewById(R.id.img_back)).setOnClickListener(v -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    private void setStartClickListener() {
        View view = getView();
        (view == null ? null : view.findViewById(R.id.start_check)).setOnClickListener(v -> {
            int mode = ScanPrefs.MODE;
            PreferenceUtils.getPrefs(CleanModule.getContext(), StringDecoder.decode(""))
                    .edit()
                    .putString(StringDecoder.decode(""), StringDecoder.decode(""))
                    .apply();
            // A tap while the checking fragment is already added, or while a fragment with the
            // same tag exists, does nothing, which keeps repeated taps from adding a second copy.
            if (mFragmentSoftChecking != null && !mFragmentSoftChecking.isAdded()) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null && fragmentManager.findFragmentByTag(fragmentTag) == null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    if (transaction != null) {
                        // add keeps this fragment in place and puts the checking fragment into
                        // frame_layout under the tag that the check above looks for.
                        FragmentTransaction commitFt = transaction.add(R.id.frame_layout, mFragmentSoftChecking, fragmentTag);
                        if (commitFt != null) {
                            commitFt.commitAllowingStateLoss();
                        }
                    }
                }
            }
        });
    }

    private void setTextThickness() {
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tv_soft_check_tips))).getPaint().setFakeBoldText(true);
        ((Button) (view == null ? null : view.findViewById(R.id.start_check))).getPaint().setFakeBoldText(true);
    }

    //设置toolbar的间距
    private void setToolBarMargin() {
        View view = getView();
        // The cast assumes the toolbar include sits inside a LinearLayout; its top margin becomes
        // the status bar height so the toolbar starts below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (view == null ? null : view.findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = BaseActivity.Companion.getStatusBarHeight();
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
    }

    private void startPropertyAnim() {
        String PROPERTY_NAME = StringDecoder.decode("");
        View view = getView();
        animator = ObjectAnimator.ofFloat(view == null ? null : view.findViewById(R.id.iv_board_line), PROPERTY_NAME, new float[]{1.0f, 0.1f});
        if (animator != null) {
            // Each pass takes 500 ms, and REVERSE with INFINITE repeats runs the value from 1.0
            // down to 0.1 and back again until cancelled, so one full down-and-up cycle lasts 1000
            // ms.
            animator.setDuration(500);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Every step here reads views through getView, so the view must already exist when
        // initViews is called.
        setToolBarMargin();
        setTextThickness();
        startPropertyAnim();
        setStartClickListener();
        setOnBackClickListener();

    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public Boolean onBackPressed() {
        Boolean onBackPressed = super.onBackPressed();
        // The base result is checked for null and then returned unchanged.
        Intrinsics.checkExpressionValueIsNotNull(onBackPressed, StringDecoder.decode(""));
        return onBackPressed;
    }

    @Override
    public void onDestroy() {
        // Cancelling here ends the infinite repeat, which would otherwise keep running after the
        // fragment is gone.
        if (animator != null) animator.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animator != null) {
            // pause keeps the current position, so onResume continues from there instead of
            // restarting.
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (animator != null) {
            animator.resume();
        }

    }
}
