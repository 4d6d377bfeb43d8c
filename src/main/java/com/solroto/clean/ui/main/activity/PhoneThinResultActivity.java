/*
 * Lists the user apps and the size of each. onCreate calls the presenter's reload and reads
 * appInfos and totalSize straight afterwards, so the list shows whatever reload has filled in by
 * the time it returns. updateData writes the count and total, then rebuilds every line from
 * appInfos.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import app.clean.task.AppCacheScanPresenter;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机瘦身结果：各用户应用占用的大小
 */
public class PhoneThinResultActivity extends CleanToolActivity {

    public AppCacheScanPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_phone_thin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AppCacheScanPresenter(this);
        mPresenter.attach(this);
        mPresenter.reload();
        updateData(mPresenter.appInfos.size(), mPresenter.totalSize);
    }

    /**
     * The count argument is only shown in the text; the lines always come from
     * mPresenter.appInfos.
     */
    public void updateData(int count, long totalSize) {
        tvResult.setText(getString(R.string.clean_tool_apps_size, count, Formatter.formatFileSize(this, totalSize)));
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (AppInfoBean app : mPresenter.appInfos) {
            // Each line keeps its AppInfoBean as the attached item, beside its icon, name and
            // formatted packageSize.
            lines.add(new ToolLineAdapter.Line(app.icon, app.name, Formatter.formatFileSize(this, app.packageSize), app));
        }
        lineAdapter.setLines(lines);
    }
}
