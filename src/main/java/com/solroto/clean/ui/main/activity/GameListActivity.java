/*
 * Lists the apps returned by AppUtils.getRandomUserApps(this, 50) in a GameListAdapter whose item
 * callback is a GameListCallback bound to this activity.
 */
package com.solroto.clean.ui.main.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.clean.main.listener.GameListCallback;
import app.clean.util.AppUtils;

import com.solroto.clean.ui.main.adapter.GameListAdapter;
import com.together.yyfc.R;

/**
 * 游戏加速：可选的应用
 */
public class GameListActivity extends CleanToolActivity {

    public GameListAdapter mAdapter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_game_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new GameListAdapter(AppUtils.getRandomUserApps(this, 50), new GameListCallback(this));
        recyclerView.setAdapter(mAdapter);
        // The result text shows how many items the adapter ended up with.
        tvResult.setText(String.valueOf(mAdapter.getItemCount()));
    }
}
