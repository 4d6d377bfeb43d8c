/*
 * Base ad event callback whose hooks are empty for subclasses to override. Only closeAd does work
 * by default, hiding the ad.
 */
package ad.event;

import androidx.annotation.NonNull;

import com.solroto.adsdk.model.AdInfo;

public class AdEventAdapter {

    public void onAdReady(@NonNull AdInfo adInfo) {
    }

    public void closeAd(@NonNull AdInfo adInfo) {
        adInfo.hideAd();
    }

    public void onAdClicked(@NonNull AdInfo adInfo) {
    }

    public void onAdInfo(String event, String content) {
    }

    public void onAdDisplay(@NonNull AdInfo adInfo) {
    }
}
