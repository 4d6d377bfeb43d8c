package com.solroto.adsdk.news.view;

import app.text.StringDecoder;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import track.event.core.EventLogger;

public final class TabSelectionListener implements TabLayout.d {
    @Override
    public void b(TabLayout.g_2 tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
        CharSequence text = tab.b;
        if (text != null) {
            EventLogger.logger.log(StringDecoder.decode(""), StringDecoder.decode(""), text.toString());
        }
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        Intrinsics.checkNotNullParameter(tab, StringDecoder.decode(""));
    }
}
