package app.sdk.ad.adapter.bqt.interstitial;

import android.app.Activity;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;

/**
 * Baidu Mobads (BQT) interstitial adapter for the mediation layer. The Baidu Mobads (BQT) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class BqtInterstitialAd extends BaseInterstitialAd {
    public BqtInterstitialAd(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
    }
}
