/*
 * Shows the type name of the active network when it is connected, or a no-network string
 * otherwise; the presenter is only created and attached.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.clean.task.NetWorkPresenter;

import com.together.yyfc.R;

/**
 * 网络：当前连接的网络
 */
public class NetWorkActivity extends CleanToolActivity {

    public NetWorkPresenter mPresenter;

    @Override
    public int titleRes() {
        return R.string.clean_tool_network;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new NetWorkPresenter(this);
        mPresenter.attach(this);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network that is not connected all
        // lead to the no-network text.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        tvResult.setText(info != null && info.isConnected() ? info.getTypeName() : getString(R.string.clean_tool_no_network));
    }
}
