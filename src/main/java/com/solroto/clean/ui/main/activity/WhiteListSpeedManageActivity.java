/*
 * Shows the apps on the speed white list, and its add button opens WhiteListSpeedAddActivity.
 * onResume asks the presenter to refresh with a key. refData rebuilds the rows from presenter.apps
 * each time it is called, so the list can reflect additions made on the add screen.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.WhiteListManagePresenter;
import app.text.StringDecoder;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加速白名单：已加入白名单的应用
 */
public class WhiteListSpeedManageActivity extends CleanToolActivity {

    public WhiteListManagePresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_white_list_speed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhiteListManagePresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_white_list_add);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first showing and again each time the screen returns to the front, e.g.
        // after the add screen finishes.
        mPresenter.refreshWhiteList(StringDecoder.decode(""));
    }

    public void refData() {
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (AppInfoBean app : mPresenter.apps) {
            // These rows are not checkable, so this page offers no selection.
            lines.add(new ToolLineAdapter.Line(app.icon, app.name, app.packageName, app));
        }
        lineAdapter.setLines(lines);
        tvResult.setText(String.valueOf(lines.size()));
    }
}
