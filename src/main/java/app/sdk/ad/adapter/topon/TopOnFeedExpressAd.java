package app.sdk.ad.adapter.topon;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

/**
 * TopOn template feed adapter for the mediation layer. The TopOn SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class TopOnFeedExpressAd extends BaseNativeExpressAd {
    public TopOnFeedExpressAd(Context context, ADSize size, String appId, String posId, String ext) {
        super(context, size, appId, posId, ext);
    }
}
