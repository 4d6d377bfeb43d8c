/*
 * Extends the unified interstitial listener with one more callback that reports a bid status and
 * price.
 */
package ad.callback;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

/**
 * 优量汇插屏广告
 */
public interface InterstitialAdListener extends UnifiedInterstitialADListener {
    void onBidResult(int status, double price);
}
