/*
 * Counts user apps and their total size, and measures the external storage folder. Two presenter
 * scans start in onCreate and report through updateData, updateText and onComplete. onComplete
 * waits until both scans have ended, shows the final count and size, and reveals the button that
 * opens PhoneThinResultActivity.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.PhoneThinPresenter;

import com.together.yyfc.R;

/**
 * 手机瘦身：统计用户应用的个数和大小，再统计存储里的文件
 */
public class PhoneThinActivity extends CleanToolActivity {

    public PhoneThinPresenter mPresenter;
    /**
     * Counts the onComplete calls so far; the final text needs two.
     */
    private int scansEnded;

    @Override
    public int titleRes() {
        return R.string.clean_tool_phone_thin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PhoneThinPresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_app_sizes);
        btnAction.setOnClickListener(v -> startActivity(new Intent(this, PhoneThinResultActivity.class)));
        mPresenter.scanInstalledApps();
        // The folder scan starts from the external storage root right after the app scan.
        mPresenter.scanFolderSize(Environment.getExternalStorageDirectory().getPath());
    }

    /**
     * isLast is not used; each call overwrites the text with the latest count and size.
     */
    public void updateData(int count, long totalSize, boolean isLast) {
        tvResult.setText(getString(R.string.clean_tool_apps_size, count, Formatter.formatFileSize(this, totalSize)));
    }

    public void updateText(String name, long totalSize) {
        tvResult.setText(name + "  " + Formatter.formatFileSize(this, totalSize));
    }

    /** Called when the app scan ends and when the folder scan ends: the count shows once both have. */
    public void onComplete() {
        // The first call raises the count to 1 and returns. The second raises it to 2 and falls
        // through. Any later call shows the totals again.
        if (++scansEnded < 2) {
            return;
        }
        tvResult.setText(getString(R.string.clean_tool_apps_size, mPresenter.appInfos.size(),
                Formatter.formatFileSize(this, mPresenter.totalSize)));
        // The button is made visible only here, after both scans have ended.
        btnAction.setVisibility(View.VISIBLE);
    }
}
