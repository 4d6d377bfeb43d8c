// Stand-in for the GDT (Tencent YLH) ad SDK's interstitial video listener: no ad is ever served here.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialMediaListener {
    void onVideoStart();

    void onVideoComplete();
}
