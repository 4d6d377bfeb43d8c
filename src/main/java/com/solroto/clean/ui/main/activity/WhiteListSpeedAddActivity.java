/*
 * Lists the apps the presenter offers as checkable rows. The add button writes the checked apps'
 * package names into a string-set preference and then closes the screen. loadAvailableApps runs
 * before the rows are built because the loop reads presenter.apps right after it.
 */
package com.solroto.clean.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.clean.task.WhiteListAddPresenter;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import com.solroto.clean.ui.main.adapter.ToolLineAdapter;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 加入加速白名单：尚未加入的用户应用，勾选后加入
 */
public class WhiteListSpeedAddActivity extends CleanToolActivity {

    public WhiteListAddPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_white_list_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WhiteListAddPresenter(this);
        mPresenter.attach(this);
        btnAction.setText(R.string.clean_tool_white_list_add);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk later, so
            // finishing right afterwards does not lose the change.
            addToWhiteList(lineAdapter.checkedData());
            finish();
        });
        mPresenter.loadAvailableApps(StringDecoder.decode(""));
        List<ToolLineAdapter.Line> lines = new ArrayList<>();
        for (AppInfoBean app : mPresenter.apps) {
            ToolLineAdapter.Line line = new ToolLineAdapter.Line(app.icon, app.name, app.packageName, app);
            line.checkable = true;
            lines.add(line);
        }
        lineAdapter.setLines(lines);
        tvResult.setText(String.valueOf(lines.size()));
    }

    /** Adds the apps' packages to the white list the presenters read. */
    public void addToWhiteList(List<Object> apps) {
        SharedPreferences prefs = PreferenceUtils.getSharedPreferences(this, StringDecoder.decode(""));
        String key = StringDecoder.decode("");
        // Reading through getAll means a value under the key that is not a Set is ignored instead
        // of causing a ClassCastException, as getStringSet would.
        Object old = prefs.getAll().get(key);
        // A fresh set is built because the Set obtained from SharedPreferences must not be
        // modified in place.
        Set<String> whitelist = new HashSet<>();
        if (old instanceof Set) {
            whitelist.addAll((Set<String>) old);
        }
        for (Object app : apps) {
            // The set ignores duplicates. For example, the old set {a, b} plus checked apps [b, c]
            // gives {a, b, c}.
            whitelist.add(((AppInfoBean) app).packageName);
        }
        // With nothing checked, the old set is written back unchanged.
        prefs.edit().putStringSet(key, whitelist).apply();
    }
}
