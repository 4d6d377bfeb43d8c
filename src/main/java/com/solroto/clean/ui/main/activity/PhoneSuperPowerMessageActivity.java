/*
 * Stacks three SwitchButtons vertically in the extra frame, each paired with its own listener
 * singleton. No switch state is set or saved in this activity, so each switch starts in
 * SwitchButton's default state.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.clean.main.listener.PhoneSuperMessageSwitchOneListener;
import app.clean.main.listener.PhoneSuperMessageSwitchThreeListener;
import app.clean.main.listener.PhoneSuperMessageSwitchTwoListener;

import com.suke.widget.SwitchButton;
import com.together.yyfc.R;

/**
 * 超强省电的消息设置：三个开关
 */
public class PhoneSuperPowerMessageActivity extends CleanToolActivity {

    public static int code;

    @Override
    public int titleRes() {
        return R.string.tool_super_power_saving;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        SwitchButton one = new SwitchButton(this);
        // The listeners are shared INSTANCE objects, so every opening of this screen reports to
        // the same three listener objects.
        one.setOnCheckedChangeListener(PhoneSuperMessageSwitchOneListener.INSTANCE);
        SwitchButton two = new SwitchButton(this);
        two.setOnCheckedChangeListener(PhoneSuperMessageSwitchTwoListener.INSTANCE);
        SwitchButton three = new SwitchButton(this);
        three.setOnCheckedChangeListener(PhoneSuperMessageSwitchThreeListener.INSTANCE);
        box.addView(one);
        box.addView(two);
        box.addView(three);
        ((ViewGroup) findViewById(R.id.fl_tool_extra)).addView(box);
    }
}
