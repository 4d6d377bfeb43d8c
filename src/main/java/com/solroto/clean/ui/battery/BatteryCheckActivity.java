/*
 * Hosts one BatteryInfoFragment in frame_layout. initViews makes the status bar transparent and
 * then puts the fragment in place with commitAllowingStateLoss, which doesn't throw if the
 * activity state was already saved.
 */
package com.solroto.clean.ui.battery;

import android.os.Bundle;

import app.clean.task.ListUtils;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;
import com.together.yyfc.R;

// 电池信息详情优化页面
public final class BatteryCheckActivity extends BaseActivity {
    private final BatteryInfoFragment mFragmentBatteryInfo = new BatteryInfoFragment();

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_battery_check);
    }

    @Override
    public void initViews() {
        ListUtils.setTransparentStatusBar(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, mFragmentBatteryInfo).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
    }

    public void clearFindViewByIdCache() {
    }
}
