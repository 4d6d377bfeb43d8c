/*
 * Builds a vertical box with a labelled switch and two text entries that open the speed and
 * install white-list screens, and adds it into the tool page's extra area. The switch starts from
 * a value read from a preferences store, and changes go to the shared
 * WhiteListSwitchListener.INSTANCE.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.clean.main.listener.WhiteListSwitchListener;
import app.clean.task.WhiteListSettingPresenter;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.suke.widget.SwitchButton;
import com.together.yyfc.R;

/**
 * 白名单设置：开关，以及加速白名单、安装包白名单的入口
 */
public class WhiteListSettingActivity extends CleanToolActivity {

    public static int code;

    public WhiteListSettingPresenter mPresenter;
    public SwitchButton switchButton;

    @Override
    public int titleRes() {
        return R.string.clean_tool_white_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhiteListSettingPresenter(this);
        mPresenter.attach(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(this);
        label.setText(R.string.clean_tool_white_list_switch);
        box.addView(label);
        switchButton = new SwitchButton(this);
        // A missing key gives null, which leaves the switch off.
        switchButton.setChecked(PreferenceUtils.getPreferences(this, StringDecoder.decode(""))
                .getAll().get(StringDecoder.decode("")) == Boolean.TRUE);
        // The listener is attached after setChecked, so setting the initial state does not fire
        // it.
        switchButton.setOnCheckedChangeListener(WhiteListSwitchListener.INSTANCE);
        box.addView(switchButton);
        box.addView(entry(R.string.clean_tool_white_list_speed, WhiteListSpeedManageActivity.class));
        box.addView(entry(R.string.clean_tool_white_list_install, WhiteListInstallPackgeManageActivity.class));
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(box);
    }

    private TextView entry(int textRes, Class<?> target) {
        TextView view = new TextView(this);
        view.setText(textRes);
        // The padding is 32 raw pixels above and below, not scaled by screen density.
        view.setPadding(0, 32, 0, 32);
        // Each tap starts a new instance of the target screen.
        view.setOnClickListener(v -> startActivity(new Intent(this, target)));
        return view;
    }
}
