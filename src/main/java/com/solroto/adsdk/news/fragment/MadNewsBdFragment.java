/*
 * Shows one news channel as a feed of IBasicCPUData items loaded page by page through CpuAdLoader,
 * with pull-to-refresh and load-more from SmartRefreshLayout. The fragment is its own
 * CpuAdCallback: loadDbContent starts a request, and onAdLoaded or onAdError clears the in-flight
 * flag, ends the refresh animations and updates the adapter or the empty view. isPullDown decides
 * whether a result replaces the list or is appended to it. Either instance factory supplies the
 * app id, the channel id and whether pull-to-refresh starts enabled.
 */
package com.solroto.adsdk.news.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.callback.CpuAdCallback;
import ad.cpu.CpuAdLoader;
import app.ad.util.AdLogger;
import app.ad.util.AppContextHolder;
import app.text.StringDecoder;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import cn.solroto.config.ConfigManager;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.news.adapter.MadNewsBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.together.yyfc.R;

import lib.sdk.stats.EventLogger;

import java.util.List;

public class MadNewsBdFragment extends BasePagerFragment implements CpuAdCallback {
    private static String EXTRA_MIDAS_BD_APP_ID = StringDecoder.decode("");
    private static String EXTRA_MIDAS_BD_CHANNEL_ID = StringDecoder.decode("");
    private static String EXTRA_ENABLE_REFRESH = StringDecoder.decode("");
    private boolean enableRefresh = true;

    /**
     * 广告集合
     */
    private MadNewsBdAdapter madNewsBdAdapter;
    private int channelId;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecycleView;
    private ViewGroup emptyViewGroup;

    /**
     * Advanced before each request, so the first request asks for page 2; errors and empty results
     * reset it to 1, which makes the next request ask for page 2 again.
     */
    private int pageIndex = 1;
    private ProgressBar progressBar;

    private View view;

    /**
     * Set by every path that should replace the list and cleared only in onAdLoaded, so after an
     * error the next result, even one from load-more, replaces the rows.
     */
    private boolean isPullDown = false;

    private String appId;

    /**
     * Set in loadDbContent and cleared by both callbacks, so at most one request is outstanding.
     */
    private boolean isRequesting = false;

    private void initArguments() {
        if (getArguments() != null) {
            appId = getArguments().getString(EXTRA_MIDAS_BD_APP_ID);
            channelId = getArguments().getInt(EXTRA_MIDAS_BD_CHANNEL_ID);
            enableRefresh = getArguments().getBoolean(EXTRA_ENABLE_REFRESH);
        }
    }

    private void initViews() {
        smartRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        mRecycleView = view.findViewById(R.id.recycler_view);
        emptyViewGroup = view.findViewById(R.id.lock_empty_layout);
        progressBar =view.findViewById(R.id.progress_bar);

        madNewsBdAdapter = new MadNewsBdAdapter(getContext());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecycleView.setAdapter(madNewsBdAdapter);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(getContext()));

        smartRefreshLayout.setEnableRefresh(enableRefresh);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isPullDown = true;
                loadDbContent();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDbContent();
            }
        });


        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so one event is logged each time scrolling
                // comes to rest.
                if (newState == 0) {
                    EventLogger.INSTANCE.logEvent(StringDecoder.decode(""));
                }
            }
        });
        View viewById = view.findViewById(R.id.lock_sv_empty_retry);
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    smartRefreshLayout.autoRefresh();
                }
            });
        }

        // The first load counts as a pull-down, so its result replaces the empty list.
        isPullDown = true;
        loadDbContent();

    }

    public static MadNewsBdFragment instance(String BQT_APPID, int channelId) {
        MadNewsBdFragment fragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MIDAS_BD_APP_ID, BQT_APPID);
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        // This factory always enables pull-to-refresh; the other one takes the flag as a
        // parameter.
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A call made while a request is in flight is dropped rather than queued, so a second pull or
     * load-more does nothing until a callback arrives.
     */
    private synchronized void loadDbContent() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        pageIndex++;
        CpuAdLoader.getInstance().loadAd(appId, channelId, pageIndex, this);
    }

    @Override
    public void onAdError(String message, int code) {
        isRequesting = false;
        pageIndex = 1;
        AdLogger.log(StringDecoder.decode("") + message + StringDecoder.decode("") + code);
        // The empty view appears only if nothing was shown before, and load-more stays disabled
        // until a later success turns it back on.
        emptyViewGroup.setVisibility(madNewsBdAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setEnableLoadMore(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> data) {
        isRequesting = false;
        // Any success re-enables pull-to-refresh, even when enableRefresh from the arguments was
        // false.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        if (data != null) {
            AdLogger.log(StringDecoder.decode("") + data.size());
        }
        if (data == null || data.size() <= 0) {
            pageIndex = 1;
        } else {
            if (isPullDown) {
                madNewsBdAdapter.refreshData(data);
            } else {
                madNewsBdAdapter.loadMoreData(data);
            }
        }
        isPullDown = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (emptyViewGroup != null) {
            emptyViewGroup.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
        // True only when the list now holds exactly this batch: a first page of 10 items gives a
        // count of 10, while appending 10 to 10 gives 20 and is skipped.
        if (data != null && data.size() > 0 && madNewsBdAdapter.getItemCount() == data.size()) {
            madNewsBdAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in a field, so arguments, views and the first load are set up only once
        // per fragment instance, even if the view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mad_news_bd, container, false);
            initArguments();
            initViews();
        }
        return view;
    }

    @Override
    public void onDisLikeAdClick(int i, String msg) {
        // The index from the callback is used directly as the adapter position to remove.
        AdLogger.log(StringDecoder.decode("") + i + StringDecoder.decode("") + msg);
        // 移除相应的广告和数据
        madNewsBdAdapter.removeBaiDuAdItem(i);
    }

    public void refresh() {
        // Skipped while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        isPullDown = true;
        loadDbContent();
    }

    public static MadNewsBdFragment instance(int channelId, boolean enableRefresh) {
        // A zero channel id falls back to 1022, the second channel in NewsPagerAdapter's table.
        if (channelId == 0) {
            channelId = 1022;
        }
        MadNewsBdFragment fragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();
        List<String> info = ConfigManager.INSTANCE.getAppConfig().getBaidu_ad().getInfo();
        // The first configured app id is used when present and non-empty; otherwise the BQT_APPID
        // string resource is used.
        if (info.size() > 0 && !info.get(0).isEmpty()) {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, info.get(0));
        } else {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, AppContextHolder.getContext().getString(R.string.BQT_APPID));
        }
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, enableRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }
}
