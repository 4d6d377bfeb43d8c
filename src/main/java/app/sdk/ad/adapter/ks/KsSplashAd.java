package app.sdk.ad.adapter.ks;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseSplashAd;

/**
 * Kuaishou (KS) splash adapter for the mediation layer. The Kuaishou (KS) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class KsSplashAd extends BaseSplashAd {
    public KsSplashAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
