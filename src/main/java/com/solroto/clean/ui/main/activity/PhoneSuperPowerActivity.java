/*
 * Explains super power saving. The back icon uses PhoneSuperPowerCloseListener, and the action
 * button opens PhoneSuperPowerDetailActivity. Pressing back shows a dialog instead of leaving
 * directly.
 */
package com.solroto.clean.ui.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.main.listener.PhoneSuperPowerCloseListener;
import app.clean.main.listener.PhoneSuperPowerDismissListener;

import com.together.yyfc.R;

/**
 * 超强省电：说明，可去看耗电应用
 */
public class PhoneSuperPowerActivity extends CleanToolActivity {

    @Override
    public int titleRes() {
        return R.string.tool_super_power_saving;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_tool_back).setOnClickListener(new PhoneSuperPowerCloseListener(this));
        btnAction.setText(R.string.tool_super_power_saving);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> startActivity(new Intent(this, PhoneSuperPowerDetailActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity here. What
        // follows is left to the dismiss listener built with this activity.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.tool_super_power_saving).create();
        dialog.setOnDismissListener(new PhoneSuperPowerDismissListener(this));
        dialog.show();
    }
}
