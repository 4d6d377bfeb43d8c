package app.sdk.ad.adapter.ylh;

import android.content.Context;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;

/**
 * Tencent YLH (GDT) template banner adapter for the mediation layer. The Tencent YLH (GDT) SDK is not part of this build, so the
 * adapter keeps the base's answer: no ad.
 */
public final class YlhNativeExpressAd extends BaseNativeExpressAd {
    public YlhNativeExpressAd(Context context, ADSize size, String appId, String posId, String ext) {
        super(context, size, appId, posId, ext);
    }
}
