/*
 * Lists apps from AppUtils.getRandomUserApps(this, 20) with per-item handling by
 * SuperPowerItemListener. The action button ends the checked apps' background processes, opens
 * PhoneSuperSavingNowActivity and closes this screen.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.main.listener.SuperPowerItemListener;
import app.clean.util.AppUtils;

import com.solroto.clean.ui.main.adapter.SuperPowerCleanAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.together.yyfc.R;

/**
 * 超强省电：耗电的应用
 */
public class PhoneSuperPowerDetailActivity extends CleanToolActivity {

    public SuperPowerCleanAdapter mAdapter;

    @Override
    public int titleRes() {
        return R.string.tool_super_power_saving;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new SuperPowerCleanAdapter(AppUtils.getRandomUserApps(this, 20), new SuperPowerItemListener(this));
        recyclerView.setAdapter(mAdapter);
        // The result text shows the adapter's item count.
        tvResult.setText(String.valueOf(mAdapter.getItemCount()));
        btnAction.setText(R.string.tool_super_power_saving);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            // 结束勾选的应用，同加速结果页
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Each checked item is cast to FirstJunkInfo. killBackgroundProcesses needs the
            // KILL_BACKGROUND_PROCESSES permission and affects only background processes.
            for (Object app : mAdapter.checkedData()) {
                am.killBackgroundProcesses(((FirstJunkInfo) app).getAppPackageName());
            }
            startActivity(new Intent(this, PhoneSuperSavingNowActivity.class));
            // Finishing means going back from the saving screen skips this list.
            finish();
        });
    }
}
