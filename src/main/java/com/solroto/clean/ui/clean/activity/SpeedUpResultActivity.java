/*
 * Lists apps from the cached memory junk and ends the background processes of the checked ones.
 * SpeedUpResultPresenter builds the rows, and the public setters take the rows, the checked-size
 * label and the total for display. A row tap flips that item's check and has the presenter rebuild
 * the whole list. The list, the action button and the result text come from CleanToolActivity.
 */
package com.solroto.clean.ui.clean.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.model.JunkCache;
import app.speedup.result.SpeedUpResultPresenter;

import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.clean.adapter.SpeedUpResultAdapter;
import com.solroto.clean.ui.cybetro.AccDesktopAnimationActivity;
import com.solroto.clean.ui.cybetro.AccDesktopCleanFinishActivity;
import com.solroto.clean.ui.main.activity.CleanToolActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.JunkGroup;
import com.together.yyfc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加速结果：列出可结束的应用，勾选后加速
 */
public class SpeedUpResultActivity extends CleanToolActivity {

    public SpeedUpResultPresenter mPresenter;
    public SpeedUpResultAdapter mAdapter;
    private String checkedJunkResult = "";

    @Override
    public int titleRes() {
        return R.string.clean_tool_one_key_speed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SpeedUpResultPresenter(this);
        mPresenter.attach(this);
        mAdapter = new SpeedUpResultAdapter((view, wrapper, position) -> {
            FirstJunkInfo info = wrapper.firstJunkInfo;
            if (info != null) {
                info.setAllchecked(!info.isAllchecked());
                // The whole list is rebuilt after each toggle so every row shows the new state.
                mAdapter.submitList(mPresenter.buildJunkResultList());
            }
        });
        recyclerView.setAdapter(mAdapter);
        btnAction.setText(R.string.clean_tool_speed_now);
        btnAction.setVisibility(android.view.View.VISIBLE);
        btnAction.setOnClickListener(v -> speedUp());
        JunkGroup group = JunkCache.getInstance().junkGroups.get(ScanningResultType.MEMORY_JUNK);
        // Passes the number of memory items, or 0 when the cache has no memory group.
        mPresenter.refreshJunkGroups(JunkCache.getInstance().junkGroups, group == null ? 0 : group.mChildren.size());
    }

    public void setInitSubmitResult(List<JunkResultWrapper> list) {
        mAdapter.submitList(list);
    }

    public void setCheckedJunkResult(String result) {
        checkedJunkResult = result;
        // The result is shown after the button label; for example, a result of "120MB" shows the
        // label followed by "120MB".
        btnAction.setText(getString(R.string.clean_tool_speed_now) + " " + result);
    }

    public void setJunkTotalResultSize(String totalSize, String unit, long number) {
        tvResult.setText(totalSize + unit);
    }

    /**
     * 结束勾选的应用的后台进程，然后播放加速动画，动画后是加速完成页
     */
    public void speedUp() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<FirstJunkInfo> killed = new ArrayList<>();
        // Walks every list in the presenter's childJunkInfos, not only the memory group, and acts
        // on checked items that have a package name.
        for (ArrayList<FirstJunkInfo> list : mPresenter.childJunkInfos.values()) {
            for (FirstJunkInfo info : list) {
                if (info.isAllchecked() && info.getAppPackageName() != null) {
                    am.killBackgroundProcesses(info.getAppPackageName());
                    killed.add(info);
                }
            }
        }
        // Every cached group is cleared, not only memory junk, so later reads of JunkCache find no
        // groups.
        JunkCache.getInstance().junkGroups.clear();
        // startActivities puts the last intent on top, so the animation shows first with the
        // finish page beneath it; this activity then closes.
        startActivities(new Intent[]{new Intent(this, AccDesktopCleanFinishActivity.class),
                new Intent(this, AccDesktopAnimationActivity.class)});
        finish();
    }
}
