package com.solroto.clean.ui.toolbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list that the user can't scroll (unless allowed): the scan lists move by themselves.
 */
public final class BanScrollLayoutManager extends LinearLayoutManager {

    private final boolean canScroll;

    public BanScrollLayoutManager(Context context, boolean canScroll) {
        super(context);
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
