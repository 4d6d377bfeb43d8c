package app.sdk.ad.adapter.topon;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseNativeUnifiedAd;

/**
 * TopOn self-rendered feed adapter for the mediation layer. The TopOn SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class TopOnFeedNativeAd extends BaseNativeUnifiedAd {
    public TopOnFeedNativeAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
