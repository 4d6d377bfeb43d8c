/*
 * Reuses the scan result list's rows and binding for the speed-up result. It overrides only the
 * three listener factory methods, so taps on groups, items and the expand area go to the speed-up
 * listeners. The caller's item click listener is passed up unchanged and reaches the holders
 * through the base adapter.
 */
package com.solroto.clean.ui.clean.adapter;

import android.view.View;

import app.clean.click.SpeedUpExpandListener;
import app.clean.click.SpeedUpGroupClickListener;
import app.clean.click.SpeedUpItemClickListener;
import app.clean.util.OnItemClickListener;

import com.solroto.clean.model.JunkResultWrapper;

/**
 * 加速结果：分组标题行和分组下的各项，点击交给加速的监听
 */
public class SpeedUpResultAdapter extends ScanResultAdapter {

    public SpeedUpResultAdapter(OnItemClickListener<JunkResultWrapper> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected View.OnClickListener groupClickListener(ItemViewHolder holder, JunkResultWrapper wrapper) {
        return new SpeedUpGroupClickListener(holder, wrapper);
    }

    @Override
    protected View.OnClickListener itemClickListener(ExpandableViewHolder holder, JunkResultWrapper wrapper) {
        return new SpeedUpItemClickListener(holder, wrapper);
    }

    @Override
    protected View.OnClickListener expandListener(ExpandableViewHolder holder) {
        return new SpeedUpExpandListener(holder);
    }
}
