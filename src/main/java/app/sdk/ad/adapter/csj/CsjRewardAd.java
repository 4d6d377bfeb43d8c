package app.sdk.ad.adapter.csj;

import android.content.Context;

import com.qq.e.mediation.interfaces.BaseRewardAd;

/**
 * Pangle (CSJ) reward video adapter for the mediation layer. The Pangle (CSJ) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class CsjRewardAd extends BaseRewardAd {
    public CsjRewardAd(Context context, String appId, String posId, String ext) {
        super(context, appId, posId, ext);
    }
}
