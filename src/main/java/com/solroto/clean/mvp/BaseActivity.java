package com.solroto.clean.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that builds itself in three steps: layout, views, data.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Runs delayed work on the main thread. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void initLayout(@Nullable Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }
}
