package app.sdk.ad.adapter.ks;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseRewardAd;

/**
 * Kuaishou (KS) reward video adapter for the mediation layer. The Kuaishou (KS) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class KsRewardAd extends BaseRewardAd {
    public KsRewardAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
