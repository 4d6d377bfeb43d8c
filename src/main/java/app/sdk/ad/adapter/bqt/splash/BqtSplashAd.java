package app.sdk.ad.adapter.bqt.splash;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseSplashAd;

/**
 * Baidu Mobads (BQT) splash adapter for the mediation layer. The Baidu Mobads (BQT) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class BqtSplashAd extends BaseSplashAd {
    public BqtSplashAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
