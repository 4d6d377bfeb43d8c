/*
 * Maps TTFullScreenVideoAd playback callbacks onto the listeners held by a FullScreenVideoAd.
 * Close, show and bar click go to its UnifiedInterstitialADListener, video completion goes to its
 * media listener, and skip is ignored. A show also sets the ad's shown flag, which makes
 * FullScreenVideoAd.isValid return false from then on.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;

public final class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoAd fullScreenAd;

    public FullScreenInteractionListener(FullScreenVideoAd fullScreenAd) {
        this.fullScreenAd = fullScreenAd;
    }

    @Override
    public void onAdClose() {
        // Listeners are read from the owning ad on each callback, so ones set after loading still
        // receive events.
        UnifiedInterstitialADListener listener = this.fullScreenAd.adListener;
        if (listener != null) {
            listener.onADClosed();
        }
    }

    @Override
    public void onAdShow() {
        UnifiedInterstitialADListener listener = this.fullScreenAd.adListener;
        if (listener != null) {
            listener.onADExposure();
        }
        // Set even when no listener is attached, so the ad counts as used after its first display.
        this.fullScreenAd.shown = true;
    }

    @Override
    public void onAdVideoBarClick() {
        UnifiedInterstitialADListener listener = this.fullScreenAd.adListener;
        if (listener != null) {
            listener.onADClicked();
        }
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
        UnifiedInterstitialMediaListener listener = this.fullScreenAd.mediaListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
    }
}
