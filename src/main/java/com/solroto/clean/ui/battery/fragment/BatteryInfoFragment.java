/*
 * Shows battery details from BatteryInfo in fragment_battery_info, along with a Lottie animation
 * and a button that adds BatteryOptimizeFragment. initViews sets the title, the toolbar margin,
 * both click listeners and the animation, and creates the optimize fragment. initData first loads
 * every value into fields with getBatteryInfo, then writes them to the views with setValueToViews,
 * so the fields hold one snapshot shared by those two steps. onPause, onResume and onDestroy
 * pause, resume and cancel the animation while the view exists.
 */
package com.solroto.clean.ui.battery.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.module.app.config.AppConfig2;
import app.text.StringDecoder;
import system.info.BatteryInfo;
import app.clean.util.DeviceStatus;
import app.clean.util.ScanPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;
import com.together.yyfc.R;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoFragment extends BaseFragment {
    /**
     * The same tag is used to look up and to add the optimize fragment, so repeated clicks find
     * the existing one instead of adding another.
     */
    private final String fragmentTag = StringDecoder.decode("");
    private Float temperature;
    private Double totalCapacity;
    private Double currentCapacity;
    private Integer electricity;
    private Integer health;
    private Integer restHour;
    private Integer restSeconds;
    private String voltage;
    private BatteryOptimizeFragment fragmentBatteryOptimize;
    private String technology;

    /**
     * The animation and its image folder are set before playAnimation; each step looks up the view
     * again and needs getView to be non-null.
     */
    private final void batteryCheckAnimation() {
        ((LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check))).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check))).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check))).playAnimation();
    }

    /**
     * Divides the raw integer by 1000 and formats it with the decoded pattern, so 4200 becomes 4.2
     * before formatting. If formatting throws, the decoded default string is returned.
     */
    private final String formatVol(int v) {
        String string = StringDecoder.decode("");
        float value = (float) v / 1000.0F;
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
            string = decimalFormat.format(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return string;
    }

    private final void getBatteryInfo() {
        BatteryInfo mBatteryInfo = new BatteryInfo(this.getContext());
        this.electricity = mBatteryInfo.getBatteryLevel();
        // Health is 1 only when the intent extra equals 2; a missing extra reads as 0 and gives 0.
        boolean healthyState = mBatteryInfo.getBatteryIntent().getIntExtra(StringDecoder.decode(""), 0) == 2;
        this.health = healthyState ? 1 : 0;
        this.temperature = mBatteryInfo.getBatteryTemperature();
        this.totalCapacity = mBatteryInfo.getBatteryCapacity();
        // Current capacity is total × level / 100, so 4000.0 at 55 gives 2200.0.
        this.currentCapacity = mBatteryInfo.getBatteryCapacity() * mBatteryInfo.getBatteryLevel() / 100;
        this.voltage = this.formatVol(mBatteryInfo.getBatteryIntent().getIntExtra(StringDecoder.decode(""), 0));
        this.technology = AppConfig2.formatTechnology(mBatteryInfo.getBatteryIntent().getStringExtra(StringDecoder.decode("")));
        Context context = this.getContext();
        // getContext is null when the fragment is detached, and then restHour stays null.
        this.restHour = context != null ? DeviceStatus.Companion.getInstance().randomizeBatteryLevel(context) : null;
        this.restSeconds = ScanPrefs.getIntervalCount();
    }

    private final void setHeaderTitle() {
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_title_name))).setText(StringDecoder.decode(""));
    }

    private final void setOnBackClickListener() {
        ((ImageView) ((getView() == null) ? null : getView().findViewById(R.id.img_back))).setOnClickListener((View v) -> {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }

        });
    }

    private final void setOnOptimizeClickListener() {
        ((Button) ((getView() == null) ? null : getView().findViewById(R.id.btn_onkey_optimize))).setOnClickListener((View v) -> {
            // The optimize fragment is added only if it is not already added and no fragment holds
            // the tag, which guards against double taps. It is added with add, not replace, to
            // frame_layout of this fragment's manager, so this fragment stays underneath it.
            Fragment optimizeFragment = this.fragmentBatteryOptimize;
            boolean notAdded = !optimizeFragment.isAdded();
            String finalTag = this.fragmentTag;
            if (notAdded) {
                if ((this.getFragmentManager() == null ? (Fragment) null : this.getFragmentManager().findFragmentByTag(finalTag)) == null) {
                    FragmentManager fragmentManager = this.getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (transaction != null) {
                            FragmentTransaction addTransaction = transaction.add(R.id.frame_layout, (Fragment) this.fragmentBatteryOptimize, finalTag);
                            if (addTransaction != null) {
                                addTransaction.commitAllowingStateLoss();
                            }
                        }
                    }
                }
            }

        });
    }

    private final void setTextThickness() {
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_health))).getPaint().setFakeBoldText(true);
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_temperature))).getPaint().setFakeBoldText(true);
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_total_capacity))).getPaint().setFakeBoldText(true);
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_current_capacity))).getPaint().setFakeBoldText(true);
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_voltage))).getPaint().setFakeBoldText(true);
        ((TextView) ((getView() == null) ? null : getView().findViewById(R.id.tv_technology))).getPaint().setFakeBoldText(true);
    }

    private final void setToolBarMargin() {
        // Sets the top margin to the status bar height so the toolbar content sits below the
        // transparent status bar. The cast expects LinearLayout parameters; missing parameters
        // throw a NullPointerException with a decoded message.
        ViewGroup.LayoutParams layoutParams = (((getView() == null) ? null : getView().findViewById(R.id.include_toolbar_start_content)).getLayoutParams());
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.topMargin = BaseActivity.Companion.getStatusBarHeight();
        }
    }

    @SuppressLint("")
    private final void setValueToViews() {
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_surplus_percent))).setText(" " + this.electricity + "");
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_available_hour))).setText(" " + this.restHour + " ");
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_available_seconds))).setText(" " + this.restSeconds + " ");
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_temperature))).setText("" + this.temperature);
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_total_capacity))).setText("" + this.totalCapacity + StringDecoder.decode(""));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_current_capacity))).setText("" + this.currentCapacity + StringDecoder.decode(""));
        ((TextView) (getView() == null ? null : getView().findViewById(R.id.tv_voltage))).setText(Intrinsics.stringPlus(this.voltage, StringDecoder.decode("")));
    }

    @Override
    public void initData() {
        // getBatteryInfo must run first, because setValueToViews reads only the fields it fills.
        this.getBatteryInfo();
        this.setValueToViews();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setHeaderTitle();
        this.setToolBarMargin();
        this.setOnBackClickListener();
        this.setOnOptimizeClickListener();
        this.batteryCheckAnimation();
        this.setTextThickness();
        // The optimize listener reads this field when clicked, not when set, so creating the
        // fragment after attaching the listener still works.
        this.fragmentBatteryOptimize = new BatteryOptimizeFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_battery_info;
    }

    @Override
    public Boolean onBackPressed() {
        // The base result is returned once it is checked to be non-null.
        Boolean handled = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(handled, StringDecoder.decode(""));
        return handled;
    }

    @Override
    public void onDestroy() {
        // The view may already be gone by onDestroy, so the animation is cancelled only when it is
        // still found.
        LottieAnimationView animationView = (LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check));
        if (animationView != null) {
            animationView.cancelAnimation();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the animation while the fragment is not in the foreground; onResume picks it up
        // again.
        LottieAnimationView animationView = (LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check));
        if (animationView != null) {
            animationView.pauseAnimation();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up the animation that onPause stopped, if the view exists.
        LottieAnimationView animationView = (LottieAnimationView) ((getView() == null) ? null : getView().findViewById(R.id.lottie_battery_check));
        if (animationView != null) {
            animationView.resumeAnimation();
        }

    }

    public void clearFindViewByIdCache() {
    }
}
