/*
 * Passes a user's choice of a dislike reason on a feed ad to that feed ad's current listener as
 * event code 7. Cancel and show are ignored.
 */
package ad.adapter;

import common.events.AdEventDispatcher;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.comm.adevent.ADListener;

public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedNativeAd feedAd;
    public FeedDislikeCallback(FeedNativeAd feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // The listener is read when the choice is made; if it is null nothing is sent.
        ADListener listener = this.feedAd.adListener;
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
