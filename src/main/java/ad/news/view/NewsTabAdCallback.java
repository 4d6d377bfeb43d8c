/*
 * Ad callback for NewsTabView that sets the view's adLoaded flag when an ad is ready and shows the
 * ad in the view's card container on display. Closing uses the base class, which only hides the
 * ad.
 */
package ad.news.view;

import androidx.cardview.widget.CardView;

import ad.event.AdEventAdapter;

import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.news.view.NewsTabView;

public final class NewsTabAdCallback extends AdEventAdapter {

    public final NewsTabView view;

    public NewsTabAdCallback(NewsTabView view) {
        this.view = view;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        view.adLoaded = true;
    }

    @Override
    public void onAdDisplay(AdInfo adInfo) {
        CardView adContainer = view.getBinding().adContainer;
        adInfo.showAd(adContainer);
    }
}
