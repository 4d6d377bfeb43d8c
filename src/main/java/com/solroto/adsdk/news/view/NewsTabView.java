package com.solroto.adsdk.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import ad.news.view.NewsTabRefresher;
import app.text.StringDecoder;

import com.google.android.material.tabs.TabLayout;
import com.solroto.adsdk.databinding.FragmentNewsTabBinding;
import com.solroto.adsdk.news.adapter.NewsPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新闻Tab
 */
public final class NewsTabView extends FrameLayout {

    public NewsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        FragmentNewsTabBinding inflated = FragmentNewsTabBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, StringDecoder.decode(""));
        binding = inflated;

        View statusView = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusView, StringDecoder.decode(""));
        statusView.setVisibility(GONE);
    }

    public static final int initialState = 0;

    public boolean adLoaded = false;

    public final FragmentNewsTabBinding binding;



    public final FragmentNewsTabBinding getBinding() {
        return binding;
    }

    public final void setup(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode(""));
        binding.newsViewpager.setAdapter(new NewsPagerAdapter(fragmentManager));
        binding.newsTablayout.setupWithViewPager(binding.newsViewpager);
        TabLayout tabLayout = binding.newsTablayout;
        TabSelectionListener listener = new TabSelectionListener();
        // register the selection listener only once
        tabLayout.addOnTabSelectedListener(listener);
    }

    public final void loadAd() {
        if (adLoaded) return;
        binding.adContainer.post(new NewsTabRefresher(this));
    }

}
