/*
 * Listener used while preloading. On display it stores the ad in AdCache.adInfoCache under the
 * placement id and reports true to the callback. On an info event it reports false. Ready, close
 * and click events are forwarded to the ad's own cache callback when it has one.
 */
package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import ad.event.AdEventAdapter;
import app.ad.util.AdLogger;
import app.text.StringDecoder;

public final class PreloadCallback extends AdEventAdapter {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;
    public final String placementId;

    @Override
    public void onAdReady(AdInfo adInfo) {
        AdEventAdapter cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdReady(adInfo);
        }
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        AdEventAdapter cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.closeAd(adInfo);
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        AdEventAdapter cacheCallback = adInfo.getCacheCallback();
        if (cacheCallback != null) {
            cacheCallback.onAdClicked(adInfo);
        }
    }

    @Override
    public void onAdInfo(String code, String message) {
        AdLogger.log(StringDecoder.decode("") + this.placementId);
        // Any info event counts as a failed preload, whatever its code or message.
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdDisplay(AdInfo adInfo) {
        AdLogger.log(StringDecoder.decode("") + this.placementId);
        // A later display for the same placement replaces the ad stored earlier.
        AdCache.adInfoCache.put(this.placementId, adInfo);
        this.callback.invoke(Boolean.TRUE);
    }

    public PreloadCallback(String placementId, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        this.placementId = placementId;
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
