/*
 * Runs a news search screen whose results come page by page from CpuAdLoader and are listed in a
 * RecyclerView inside a SmartRefreshLayout. start() puts an app id and a hot word into the intent,
 * and onCreate reads them back, builds the views, sends the page 1 request and then wires the
 * listeners. Each search action resets the page to 1 and sets isResearch, while refresh and
 * load-more raise the page first. Every request answers through this activity's CpuAdCallback
 * methods, where onAdLoaded either replaces or appends adapter data and onAdError only stops the
 * loading indicators.
 */
package com.solroto.adsdk.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.callback.CpuAdCallback;
import ad.cpu.CpuAdLoader;
import app.ad.util.AdLogger;
import app.ad.util.AppUtils;
import app.ad.util.ScreenUtils;
import app.ad.util.StatusBarUtils;
import app.text.StringDecoder;
import app.common.core.config.AppConfig2;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.solroto.adsdk.news.adapter.MadNewsBdAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.together.yyfc.R;

import java.util.List;

/**
 * The activity is its own CpuAdCallback, so each request made in loadAd returns here through
 * onAdLoaded, onAdError or onDisLikeAdClick.
 */
public class ESActivity extends AppCompatActivity implements CpuAdCallback {

    /**
     * Intent extra keys, written by start() and read by initArguments(); both use these same
     * constants, so the keys match.
     */
    private static final String EXTRA_LOCK_APP_ID = StringDecoder.decode("");
    private static final String EXTRA_HOT_WORD = StringDecoder.decode("");

    private ImageView returnIcon;
    private EditText contentEt;
    private TextView searchTv;
    private SmartRefreshLayout mRefreshLoadView;
    private RecyclerView recyclerView;
    private LinearLayout mLinearRecommendContainer;
    /**
     * Page of the next request: starts at 1, is reset to 1 by each new search and is raised before
     * each refresh or load-more request.
     */
    private int mPageIndex = 1;
    /**
     * Query sent with every request; it starts as the launch extra and is later replaced by the
     * typed text or, when that is empty, by the field's hint.
     */
    private String hotWord;
    private MadNewsBdAdapter madNewsBdAdapter;

    private String bdAppId;
    /**
     * Set by the search actions and cleared in onAdLoaded once a non-empty result has replaced the
     * list.
     */
    private boolean isResearch;//判断刷新还是重新搜索

    /**
     * Must run before initViews, which uses hotWord as the hint and sends bdAppId and hotWord in
     * the first request.
     */
    private void initArguments() {
        if (getIntent() != null) {
            bdAppId = getIntent().getStringExtra(EXTRA_LOCK_APP_ID);
            hotWord = getIntent().getStringExtra(EXTRA_HOT_WORD);
        }
    }

    private void initViews() {
        contentEt = (EditText) findViewById(R.id.recom_ed);
        searchTv = (TextView) findViewById(R.id.recom_search);
        mLinearRecommendContainer = (LinearLayout) findViewById(R.id.linear_recommend_container);
        mRefreshLoadView = (SmartRefreshLayout) findViewById(R.id.refresh_view);
        returnIcon = (ImageView) findViewById(R.id.channel_left_return_iv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The hint keeps the launch word, so a search with a blank field falls back to it.
        contentEt.setHint(hotWord);
        // Stays hidden until the first onAdLoaded call shows it, even if that call carries no
        // items.
        mLinearRecommendContainer.setVisibility(View.GONE);
        mRefreshLoadView.setRefreshHeader(new ClassicsHeader(this));
        //使用 刷新 加载更多
        mRefreshLoadView.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(this));


        madNewsBdAdapter = new MadNewsBdAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(madNewsBdAdapter);

        // First request for page 1; isResearch is still false, so unless the layout is refreshing,
        // the results go through loadMoreData onto the empty adapter.
        loadAd(mPageIndex);

        AppConfig2.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void loadAd(int pageIndex) {
        // The result arrives later through this activity's callback methods, not as a return
        // value.
        CpuAdLoader.getInstance().requestAd(
                bdAppId,
                1022,
                pageIndex,
                hotWord,
                this);
    }

    private void setListener() {
        returnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.hideKeyboard(ESActivity.this);
                finish();
            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.hideKeyboard(ESActivity.this);

                // Trimmed typed text wins; if it is blank, for example "  " trimmed to nothing,
                // the hint is used instead.
                if (contentEt.getText() != null) {
                    hotWord = contentEt.getText().toString().trim();
                }

                if (TextUtils.isEmpty(hotWord)) {
                    if (null != contentEt.getHint()) {
                        hotWord = contentEt.getHint().toString().trim();
                    }
                }
                isResearch = true;
                mPageIndex = 1;
                loadAd(mPageIndex);
            }
        });

        // Runs on every key event to keep hotWord current, but only Enter key-down starts a
        // search; returning false for other keys lets the EditText handle typing as usual.
        contentEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (null != contentEt.getText() && null != contentEt.getText().toString()) {
                    hotWord = contentEt.getText().toString().trim();
                }

                if (TextUtils.isEmpty(hotWord)) {
                    if (null != contentEt.getHint() && null != contentEt.getHint().toString()) {
                        hotWord = contentEt.getHint().toString().trim();
                    }
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ScreenUtils.hideKeyboard(ESActivity.this);
                    isResearch = true;
                    mPageIndex = 1;
                    loadAd(mPageIndex);
                    return true;
                }
                return false;
            }
        });

        contentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_UNSPECIFIED starts a search here; this path takes the text
                // untrimmed, has no hint fallback and writes the text back into the field.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (contentEt.getText() != null) {
                        hotWord = contentEt.getText().toString();
                    }

                    contentEt.setText(hotWord);
                    ScreenUtils.hideKeyboard(ESActivity.this);
                    isResearch = true;
                    mPageIndex = 1;
                    loadAd(mPageIndex);
                    return true;
                }
                //记得返回false
                return false;
            }
        });

        mRefreshLoadView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh also asks for the next page; because the layout is still
                // refreshing when the data comes back, onAdLoaded replaces the list instead of
                // appending.
                loadAd(++mPageIndex);
            }
        });

        mRefreshLoadView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadAd(++mPageIndex);
            }
        });

    }

    public static void start(Context context, String bdId, String hotWord) {
        Intent starter = new Intent(context, ESActivity.class);
        starter.putExtra(EXTRA_LOCK_APP_ID, bdId);
        starter.putExtra(EXTRA_HOT_WORD, hotWord);
        context.startActivity(starter);
    }

    /**
     * The list is left as it was and the page index keeps its raised value; only the indicators
     * are stopped and the error logged.
     */
    @Override
    public void onAdError(String msg, int errorCode) {
        mRefreshLoadView.finishLoadMore();
        mRefreshLoadView.finishRefresh();
        AdLogger.log(StringDecoder.decode("") + msg + StringDecoder.decode("") + errorCode);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> iBasicCPUData) {
        mLinearRecommendContainer.setVisibility(View.VISIBLE);

        if (null != iBasicCPUData) {
            AdLogger.log(StringDecoder.decode("") + iBasicCPUData.size());
        }

        // A null or empty list leaves the adapter unchanged. For example, a search sets page 1 and
        // isResearch, so refreshData replaces the list and clears the flag; a later load-more asks
        // for page 2 and appends it.
        if (null != iBasicCPUData && iBasicCPUData.size() > 0) {
            if (mRefreshLoadView.isRefreshing() || isResearch) {
                madNewsBdAdapter.refreshData(iBasicCPUData);
                isResearch = false;
            } else {
                madNewsBdAdapter.loadMoreData(iBasicCPUData);
            }
        }

        if (null != iBasicCPUData && iBasicCPUData.size() < 0) {
        }

        mLinearRecommendContainer.requestFocus();
        // Both finish calls are made whichever gesture started the request, so whichever indicator
        // is running is stopped.
        mRefreshLoadView.finishLoadMore();
        mRefreshLoadView.finishRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mad_ex_search);

        AppUtils.applyLockScreenFlags(this, getWindow());

        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtils.setStatusBarColor2(this, ContextCompat.getColor(this, R.color.uikit_color_transparent));

        // The status bar is made transparent, so the outer layout is padded by its height to keep
        // content below it.
        ViewGroup viewGroup = findViewById(R.id.midas_ex_search_outer_layout);
        if (viewGroup != null) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            viewGroup.setPadding(0, statusBarHeight, 0, 0);
        }


        // Order matters: arguments before views, and views before listeners, which attach to the
        // views found in initViews.
        initArguments();
        initViews();
        setListener();
    }


    @Override
    public void onDisLikeAdClick(int position, String message) {
        AdLogger.log(StringDecoder.decode("") + position + StringDecoder.decode("") + message);
        // Drops the item at the position the callback reports, so the adapter removes it from the
        // list.
        madNewsBdAdapter.removeBaiDuAdItem(position);
    }
}
