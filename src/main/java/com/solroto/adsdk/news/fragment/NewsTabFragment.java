/*
 * Hosts the news tabs: a TabLayout bound to a ViewPager filled by NewsPagerAdapter, plus a native
 * ad loaded into a bottom container. onCreateView inflates the view binding, and onViewCreated
 * then reads the status-bar flag and calls bindData to connect the pager and the tabs. Each resume
 * applies the translucent status bar again, logs page events and requests the ad again unless
 * adClosed is set.
 */
package com.solroto.adsdk.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ads.NativeAdKt;
import app.ad.util.StatusBarUtils;
import app.text.StringDecoder;

import com.google.android.material.tabs.TabLayout;
import com.solroto.adsdk.databinding.FragmentNewsTabBinding;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.adapter.NewsPagerAdapter;
import com.together.yyfc.R;

import ad.news.callback.NewsAdCallback;

import lib.sdk.stats.EventLogger;

public class NewsTabFragment extends Fragment {

    public FragmentNewsTabBinding binding;

    /**
     * Once true, setupAd stops loading the ad on later resumes.
     */
    public boolean adClosed;
    private boolean showStatusHolder = true;

    public static NewsTabFragment newInstance(boolean showStatusHolder) {
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringDecoder.decode(""), showStatusHolder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A new binding is made each time the view is created, replacing the previous one in the
        // field.
        binding = FragmentNewsTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventLogger.INSTANCE.logPageExit(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setTranslucentStatus(getActivity());

        EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));

        EventLogger.INSTANCE.logPageShow(StringDecoder.decode(""));
        setupAd();
    }

    private void setupAd() {
        if (adClosed) {
            return;
        }
        // Posting delays the load until after the container is laid out, so getWidth returns its
        // measured width instead of the zero of an unmeasured view.
        binding.adContainer.post(() -> {
            NativeAdKt.loadNativeTemplateWithSize(getString(R.string.ad_news_bottom),
                    AdSize.width(binding.adContainer.getWidth()), new NewsAdCallback(NewsTabFragment.this));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key defaults to true, matching the field's initial value.
            showStatusHolder = arguments.getBoolean(StringDecoder.decode(""), true);
        }
        bindData();
    }

    public void bindData() {
        if (!showStatusHolder) {
            binding.statusBar.setVisibility(View.GONE);
        }

        // Passing this fragment makes the pager use its child fragment manager and turns on
        // pull-to-refresh for every channel page.
        NewsPagerAdapter newsPagerAdapter = new NewsPagerAdapter(this);
        binding.newsViewpager.setAdapter(newsPagerAdapter);

        // Tabs are created from the adapter's page titles, so each tab's text is a channel title.
        binding.newsTablayout.setupWithViewPager(binding.newsViewpager);

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence tabText = tab.getText();
                // Tabs without text are not logged.
                if (tabText != null) {
                    EventLogger.INSTANCE.logTabSelect(StringDecoder.decode(""), StringDecoder.decode(""), tabText.toString());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the listener only once
        binding.newsTablayout.addOnTabSelectedListener(tabSelectedListener);
    }

}
