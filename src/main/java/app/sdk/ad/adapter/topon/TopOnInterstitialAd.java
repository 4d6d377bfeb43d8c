package app.sdk.ad.adapter.topon;

import android.app.Activity;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;

/**
 * TopOn interstitial adapter for the mediation layer. The TopOn SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class TopOnInterstitialAd extends BaseInterstitialAd {
    public TopOnInterstitialAd(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
    }
}
