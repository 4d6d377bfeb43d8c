/*
 * Passes a user's choice of a dislike reason on a banner ad to that banner's current listener as
 * event code 7. Cancelling or showing the dislike dialog is ignored.
 */
package ad.adapter;

import common.events.AdEventDispatcher;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.comm.adevent.ADListener;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerNativeAd banner;
    public BannerDislikeCallback(BannerNativeAd banner) {
        this.banner = banner;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The listener is read from the banner at call time, so a listener set after loading still
        // gets the event; while it is null the choice is dropped.
        ADListener listener = this.banner.adListener;
        if (listener != null) {
            AdEventDispatcher.dispatchEvent(7, listener);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
