/*
 * Runs a phone-cooling screen. onCreate builds a coloured box holding a large temperature label
 * and asks the presenter for hardware info as a first load. It then starts three 2000 ms animators
 * together: temperature, bar colour and layout height. Each update listener is given this activity
 * and applies the values through its public fields and showBarColor. showHardwareInfo writes the
 * battery level, charging state and Bluetooth, GPS and Wi-Fi states into the result text.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.clean.main.listener.CoolingBarColorListener;
import app.clean.main.listener.CoolingLayoutHeightListener;
import app.clean.main.listener.CoolingTemperatureListener;
import app.clean.task.HardwareInfoPresenter;

import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.together.yyfc.R;

/**
 * 手机降温：读出电池和各硬件的状态，降温动画
 */
public class PhoneCoolingActivity extends CleanToolActivity {

    public HardwareInfoPresenter mPresenter;
    public ViewGroup mLayoutCoolView;
    public TextView mTextTemperatureNumber;

    @Override
    public int titleRes() {
        return R.string.tool_phone_temperature_low;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new HardwareInfoPresenter(this);
        mPresenter.attach(this);
        RelativeLayout coolBox = new RelativeLayout(this);
        mLayoutCoolView = new RelativeLayout(this);
        mTextTemperatureNumber = new TextView(this);
        // TextView.setTextSize(float) takes scaled pixels.
        mTextTemperatureNumber.setTextSize(40);
        mLayoutCoolView.addView(mTextTemperatureNumber);
        coolBox.addView(mLayoutCoolView);
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(coolBox);
        // true is passed as the first-load flag, which showHardwareInfo receives as isFirst.
        mPresenter.loadHardwareInfo(true);

        // Counts down from 42 to 36.
        ValueAnimator temperature = ValueAnimator.ofInt(42, 36);
        temperature.setDuration(2000);
        temperature.addUpdateListener(new CoolingTemperatureListener(this));
        temperature.start();
        // ArgbEvaluator blends the alpha, red, green and blue channels separately. Interpolating
        // the packed int values directly would pass through unrelated colours.
        ValueAnimator color = ValueAnimator.ofObject(new ArgbEvaluator(), 0xFFFD6F46, 0xFF06C581);
        color.setDuration(2000);
        color.addUpdateListener(new CoolingBarColorListener(this));
        color.start();
        // Starts with height 0 and is not attached to any view here. The height listener receives
        // these params along with each value from 400 down to 200.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        ValueAnimator height = ValueAnimator.ofInt(400, 200);
        height.setDuration(2000);
        height.addUpdateListener(new CoolingLayoutHeightListener(this, params));
        height.start();
    }

    public void showBarColor(int color) {
        mLayoutCoolView.setBackgroundColor(color);
    }

    public void showHardwareInfo(HardwareInfo info, boolean isFirst) {
        // isFirst is not used. Each value goes through String.valueOf, so the boolean states
        // appear as "true" or "false".
        tvResult.setText(getString(R.string.clean_tool_hardware, String.valueOf(info.getBatteryLevel()), String.valueOf(info.isCharge()),
                String.valueOf(info.isBluetoothOpen()), String.valueOf(info.isGPSOpen()), String.valueOf(info.isWiFiOpen())));
    }
}
