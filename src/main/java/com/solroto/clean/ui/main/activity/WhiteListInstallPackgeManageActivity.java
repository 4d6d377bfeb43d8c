/*
 * Shows one non-checkable row per entry in the presenter's appInfos, with its icon, name and
 * package name, and puts the row count in the result text. The rows are built once in onCreate,
 * from appInfos as it stands right after attach; nothing here rebuilds them later.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.clean.task.WhiteListInstallPresenter;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装包白名单：其中的应用
 */
public class WhiteListInstallPackgeManageActivity extends CleanToolActivity {

    public WhiteListInstallPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_white_list_install;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhiteListInstallPresenter(this);
        mPresenter.attach(this);
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (AppInfoBean app : mPresenter.appInfos) {
            // The AppInfoBean is kept as row data, but the rows are not checkable, so checkedData
            // returns nothing for them.
            lines.add(new ToolLineAdapter.Line(app.icon, app.name, app.packageName, app));
        }
        lineAdapter.setLines(lines);
        tvResult.setText(String.valueOf(lines.size()));
    }
}
