/*
 * Runnable that requests a native template ad for the news-bottom placement, sized to the current
 * width of the view's ad container. The ad's events go to a new NewsTabAdCallback.
 */
package ad.news.view;

import app.ads.NativeAdKt;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.news.view.NewsTabView;
import com.together.yyfc.R;

public final class NewsTabRefresher implements Runnable {

    public final NewsTabView view;

    public NewsTabRefresher(NewsTabView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        NewsTabView view = this.view;
        String adPlace = view.getContext().getString(R.string.ad_news_bottom);
        // The width is read when run executes; if that happens before layout, getWidth returns 0.
        AdSize adSize = AdSize.Companion.width(view.getBinding().adContainer.getWidth());
        NativeAdKt.loadNativeTemplateWithSize(adPlace, adSize, new NewsTabAdCallback(view));
    }
}
