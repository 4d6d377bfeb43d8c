package app.sdk.ad.adapter.ylh;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseSplashAd;

/**
 * Tencent YLH (GDT) splash adapter for the mediation layer. The Tencent YLH (GDT) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class YlhSplashAd extends BaseSplashAd {
    public YlhSplashAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
