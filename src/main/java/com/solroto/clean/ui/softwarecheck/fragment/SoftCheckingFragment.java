/*
 * Runs the visible progress of the software check: initData collects five title icons and spins
 * them one after another, and initViews moves the toolbar, wires the back button and starts a
 * Lottie animation. Each spin's end listener marks its icon with the done image and starts the
 * next spin. After the fifth spin the fragment saves the current time in preferences, opens
 * NewCleanFinishPlusActivity with the check title as an extra and finishes the host activity. The
 * index and rotation fields carry the chain's position and current animator, and the lifecycle
 * methods pause, resume or cancel both the Lottie view and the current rotation.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.clean.util.ScanPrefs;
import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.together.yyfc.R;

import app.prefs.PreferenceUtils;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SoftCheckingFragment extends BaseFragment {
    /**
     * Filled in initData in display order; index walks this list, and its size, five here, is what
     * ends the chain.
     */
    private ArrayList<ImageView> titleList = new ArrayList<ImageView>();
    /**
     * Position of the icon that is currently spinning; it equals titleList.size() once every icon
     * is done.
     */
    private int index = 0;
    /**
     * Holds the latest spin, so pause, resume and destroy act on the one that is running.
     */
    private ObjectAnimator rotation;

    @Override
    public int setLayout() {
        return R.layout.fragment_soft_checking;
    }

    @Override
    public void initData() {
        View view = getView();
        titleList.add((ImageView) (view == null ? null : view.findViewById(R.id.iv_title1)));
        titleList.add((ImageView) (view == null ? null : view.findViewById(R.id.iv_title2)));
        titleList.add((ImageView) (view == null ? null : view.findViewById(R.id.iv_title3)));
        titleList.add((ImageView) (view == null ? null : view.findViewById(R.id.iv_title4)));
        titleList.add((ImageView) (view == null ? null : view.findViewById(R.id.iv_title5)));

        // Starts the chain at index 0; every later spin is started only from the end listener.
        rotation = playRoundAnim(titleList.get(index));
        // Counts the installed packages the app can see, or uses 0 when there is no context; the
        // count fills the soft_check_apps string.
        int appCount = getContext() == null ? 0 : getContext().getPackageManager().getInstalledPackages(0).size();
        ((TextView) (view == null ? null : view.findViewById(R.id.tv_soft_check_count))).setText(getString(R.string.soft_check_apps, appCount));
    }

    private ObjectAnimator playRoundAnim(ImageView v) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 0f, 360f);
        rotation.cancel();
        rotation.setDuration(500);
        // A repeat count of 2 means three runs of 500 ms, so each icon spins for about 1500 ms and
        // the chain of five for about 7.5 s.
        rotation.setRepeatCount(2);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after cancel, which is why onDestroy removes the
                // listeners before cancelling.
                playNextRoundAnim();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotation.start();
        return rotation;
    }

    /**
     * Example: with five icons, the end of the spin at index 4 marks icon 5 as done, raises index
     * to 5, starts nothing and calls softCheckEnd; the outer check keeps a late call from reading
     * past the list.
     */
    private void playNextRoundAnim() {
        if (index < titleList.size()) {
            titleList.get(index).setImageResource(R.drawable.icon_virus_ok);
            index++;
            if (index < titleList.size()) {
                rotation = playRoundAnim(titleList.get(index));
            }
            // Checked after the increment, so softCheckEnd runs once, right after the last icon
            // has been marked.
            if (index == titleList.size()) {
                softCheckEnd();
            }
        }
    }

    //设置toolbar的间距
    private void setToolBarMargin() {
        View view = getView();
        // The cast assumes the toolbar include sits inside a LinearLayout; its top margin is set
        // to the status bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (view == null ? null : view.findViewById(R.id.include_toolbar_start_content)).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = BaseActivity.Companion.getStatusBarHeight();
        } else {
            throw new NullPointerException(StringDecoder.decode(""));
        }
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

    @Nullable
    @Override
    public Boolean onBackPressed() {
        Boolean onBackPressed = super.onBackPressed();
        Intrinsics.checkExpressionValueIsNotNull(onBackPressed, StringDecoder.decode(""));
        return onBackPressed;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setToolBarMargin();
        setOnBackClickListener();
        softCheckStart();
    }

    private void softCheckStart() {
        // The same Lottie view is looked up three times to set its animation file, then its image
        // folder, then to start playing, so the assets are set before playback begins.
        View view = getView();
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking))).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking))).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking))).playAnimation();
    }

    private void softCheckEnd() {
        int mode = ScanPrefs.MODE;
        // The finish time is saved before any launch is attempted, so it is recorded even if
        // starting the next activity fails.
        PreferenceUtils.getPrefs(CleanModule.getContext(), StringDecoder.decode(""))
                .edit()
                .putLong(StringDecoder.decode(""), System.currentTimeMillis())
                .apply();
        if (getActivity() != null) {
            // The tool_soft_check title goes to the finish screen as an extra.
            Intent intent = (new Intent()).putExtra(StringDecoder.decode(""), this.getString(R.string.tool_soft_check));
            Intrinsics.checkExpressionValueIsNotNull(intent, StringDecoder.decode(""));
            Context context = this.getActivity();
            Intent launchIntent = intent;
            Intrinsics.checkParameterIsNotNull(launchIntent, StringDecoder.decode(""));
            if (context != null) {
                // setClass and startActivity are wrapped, so a failed launch is only printed and
                // the host activity is still finished below.
                try {
                    launchIntent.setClass(context, NewCleanFinishPlusActivity.class);
                    context.startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The host activity is finished whether or not the launch succeeded, so going back
            // from the finish screen does not return to the scan.
            Activity hostActivity = this.getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        if (rotation != null) {
            // Listeners are removed first, so the cancel below cannot call playNextRoundAnim and
            // open the finish screen during teardown.
            rotation.removeAllListeners();
            rotation.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            // The Lottie view and the icon spin are paused together here and resumed together in
            // onResume.
            lottieAnimationView.pauseAnimation();
        }
        if (rotation != null) {
            rotation.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView lottieAnimationView = (LottieAnimationView) (view == null ? null : view.findViewById(R.id.lottie_soft_checking));
        if (lottieAnimationView != null) {
            lottieAnimationView.resumeAnimation();
        }
        if (rotation != null) {
            rotation.resume();
        }
    }
}
