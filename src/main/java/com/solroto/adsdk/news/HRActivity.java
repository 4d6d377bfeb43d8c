/*
 * Shows the content feed's hot words in a list with a search box, and opens the news search
 * (ESActivity) for the chosen word. onCreate picks the app id, wires the adapter, the word
 * listener and the search button, then asks CpuAdLoader for channel 1090 with this activity as
 * callback. onAdLoaded copies a non-empty result into the loader's shared cpuAds list, points the
 * adapter at that same list and lets the loader set the search hint through a HintMarker.
 */
package com.solroto.adsdk.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.callback.AdMarker;
import ad.callback.CpuAdCallback;
import ad.cpu.CpuAdLoader;
import ad.cpu.hotword.HotWordAdapter;
import app.ad.util.AdLogger;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.together.yyfc.R;

import java.util.List;

/**
 * Hot searches: the list of hot words of the content feed, and a search box whose hint is one of
 * them. A word (or the search) opens the news search (ESActivity).
 */
public class HRActivity extends AppCompatActivity implements CpuAdCallback {
    public static final String EXTRA_APP_ID = "bd_app_id";

    public EditText editText;
    private HotWordAdapter adapter;
    private String appId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mad_hot_recommend);
        // A missing or empty extra falls back to the app id in the string resources.
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        if (TextUtils.isEmpty(appId)) {
            appId = getString(R.string.BQT_APPID);
        }
        editText = findViewById(R.id.hr_search_et);
        adapter = new HotWordAdapter(this);
        adapter.listener = new HotWordClickListener(this);
        ListView list = findViewById(R.id.hr_hot_list);
        list.setAdapter(adapter);
        findViewById(R.id.hr_search_tv).setOnClickListener(v -> {
            String word = editText.getText().toString().trim();
            // An empty box searches for the hint; with no hint either, the empty string is passed
            // on.
            if (TextUtils.isEmpty(word) && editText.getHint() != null) {
                word = editText.getHint().toString();
            }
            jumpChannelPage(word, true);
        });
        // channel 1090: hot words
        CpuAdLoader.getInstance().loadAd(appId, 1090, 1, this);
    }

    /**
     * Both a tapped word and the search button end here, and both open ESActivity the same way
     * with this page's app id.
     */
    public void jumpChannelPage(String hotWord, boolean fromSearch) {
        ESActivity.start(this, appId, hotWord);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> ads) {
        CpuAdLoader loader = CpuAdLoader.getInstance();
        // A null or empty result keeps the words already in cpuAds, so the list still shows the
        // last loaded set.
        if (ads != null && ads.size() > 0) {
            loader.cpuAds.clear();
            loader.cpuAds.addAll(ads);
        }
        // The adapter holds the loader's own list, not a copy, so it sees whatever cpuAds holds at
        // each notify.
        adapter.items = loader.cpuAds;
        adapter.notifyDataSetChanged();
        // The hint is set after the list refresh, from the loader's current words.
        loader.applyHotWord(new HintMarker(this));
    }

    @Override
    public void onAdError(String message, int code) {
        // Errors are only logged, and the list keeps what it showed.
        AdLogger.log(message + "/" + code);
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
    }

    /** The page whose search hint CpuAdLoader.applyHotWord sets. */
    public static final class HintMarker implements AdMarker {
        public final HRActivity activity;

        public HintMarker(HRActivity activity) {
            this.activity = activity;
        }
    }

    /** Opens the search for a tapped hot word. */
    public static final class HotWordClickListener implements HotWordAdapter.HotWordListener {
        public final HRActivity activity;

        public HotWordClickListener(HRActivity activity) {
            this.activity = activity;
        }
    }
}
