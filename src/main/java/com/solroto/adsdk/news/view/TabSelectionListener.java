package com.solroto.adsdk.news.view;

import app.text.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import lib.sdk.stats.EventLogger;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        CharSequence text = tab.getText();
        if (text != null) {
            EventLogger.INSTANCE.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), text.toString());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }
}
