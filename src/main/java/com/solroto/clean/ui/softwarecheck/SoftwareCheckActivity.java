/*
 * Hosts the software-check screen: it sets the layout, applies the status bar treatment, places a
 * SoftCheckingFragment in the frame container and logs two events each time it resumes.
 */
package com.solroto.clean.ui.softwarecheck;

import android.os.Bundle;

import app.clean.task.ListUtils;

import app.text.StringDecoder;

import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.softwarecheck.fragment.SoftCheckingFragment;
import com.together.yyfc.R;

import org.jetbrains.annotations.Nullable;

import lib.sdk.stats.EventLogger;

public final class SoftwareCheckActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initLayout(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_software_check);
    }

    @Override
    public void initViews() {
        ListUtils.applyStatusBar(this);
        SoftCheckingFragment mFragmentSoftChecking = new SoftCheckingFragment();
        // replace removes whatever fragment already sits in frame_layout, and
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // of it not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragmentSoftChecking).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventLogger eventLogger = EventLogger.INSTANCE;
        // Both events are logged on every resume, so coming back from another screen logs them
        // again.
        eventLogger.log(StringDecoder.decode(""));
        eventLogger.log(StringDecoder.decode(""));
    }
}
