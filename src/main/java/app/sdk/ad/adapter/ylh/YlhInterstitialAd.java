package app.sdk.ad.adapter.ylh;

import android.app.Activity;

import com.qq.e.mediation.interfaces.BaseInterstitialAd;

/**
 * Tencent YLH (GDT) interstitial adapter for the mediation layer. The Tencent YLH (GDT) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class YlhInterstitialAd extends BaseInterstitialAd {
    public YlhInterstitialAd(Activity activity, String appId, String posId, String ext) {
        super(activity, appId, posId, ext);
    }
}
