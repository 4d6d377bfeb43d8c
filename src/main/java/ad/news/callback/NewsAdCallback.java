/*
 * Ad callback for a news tab fragment. On display it shows the ad in the fragment's binding
 * container. On close it hides the ad and sets the fragment's adClosed flag, which other fragment
 * code can check.
 */
package ad.news.callback;

import androidx.annotation.NonNull;

import ad.event.AdEventAdapter;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.news.fragment.NewsTabFragment;

public class NewsAdCallback extends AdEventAdapter {

    public final NewsTabFragment fragment;

    public NewsAdCallback(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void closeAd(@NonNull AdInfo adInfo) {
        adInfo.hideAd();
        fragment.adClosed = true;
    }

    @Override
    public void onAdDisplay(@NonNull AdInfo adInfo) {
        adInfo.showAd(fragment.binding.adContainer);
    }
}
