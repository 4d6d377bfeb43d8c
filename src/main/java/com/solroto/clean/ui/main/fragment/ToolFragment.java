/*
 * Shows storage use and the number of apps that can be sped up, both fed by two background streams
 * started in initView. Each stream runs on an io thread and delivers its result on the main thread
 * to a consumer bound to this fragment. The subscriptions are gathered in mDisposables and dropped
 * in onDestroyView.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import app.ui.callback.AccessListConsumer;
import app.ui.callback.JunkScanEmitter;
import app.ui.callback.MemoryStatsConsumer;
import app.ui.callback.MemoryStatsEmitter;
import app.ui.callback.PercentUpdater;

import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.widget.CircleProgressView;
import com.together.yyfc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 工具页：存储占用和可加速的应用数
 */
public class ToolFragment extends SimpleFragment {

    public View mView;
    public TextView mTvPhoneSpaceState;
    public TextView mTvPhoneSpace;
    public TextView mTvToolPercentNum;
    public TextView mTvAccessNum;
    public CircleProgressView mToolCircleProgress;
    /**
     * Collects both subscriptions so they can be dropped together. Calling clear() rather than
     * dispose() leaves it usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static ToolFragment newInstance() {
        return new ToolFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        mView = getView();
        mTvPhoneSpaceState = mView.findViewById(R.id.tv_phone_space_state);
        mTvPhoneSpace = mView.findViewById(R.id.tv_phone_space);
        mTvToolPercentNum = mView.findViewById(R.id.tv_tool_percent_num);
        mTvAccessNum = mView.findViewById(R.id.tv_access_num);
        mToolCircleProgress = mView.findViewById(R.id.tool_circle_progress);
        // The circle's progress callbacks go to a PercentUpdater bound to this fragment.
        mToolCircleProgress.setOnProgressListener(new PercentUpdater(this));
        mDisposables.add(new ObservableCreate<>(MemoryStatsEmitter.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MemoryStatsConsumer(this), Throwable::printStackTrace));
        // The raw cast lets the untyped emitter result reach AccessListConsumer.accept. Errors
        // from either stream are only printed.
        mDisposables.add(new ObservableCreate<>(new JunkScanEmitter(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> new AccessListConsumer(this).accept((ArrayList) list), Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // Dropping the streams first keeps late results from reaching the consumers after the
        // views are gone.
        mDisposables.clear();
        mView = null;
        super.onDestroyView();
    }

    /** 正在运行、可加速的应用数 */
    public void getAccessListBelowSize(ArrayList list) {
        // Shows the list size, or 0 when the list is null.
        mTvAccessNum.setText(String.valueOf(list == null ? 0 : list.size()));
    }
}
