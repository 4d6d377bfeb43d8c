/*
 * Forwards click and show callbacks from each rendered feed express ad to the owning
 * FeedNativeAd's listener, as event codes 6 and 5 through AdEventDispatcher. Render results are
 * ignored.
 */
package ad.adapter;

import android.view.View;

import common.events.AdEventDispatcher;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.adevent.ADListener;

public final class FeedInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final FeedNativeAd feedAd;

    public FeedInteractionListener(FeedNativeAd feedAd) {
        this.feedAd = feedAd;
    }
    @Override
    public void onAdClicked(View view, int type) {
        // The listener is looked up on every callback, so it follows the current value set by
        // setAdListener; null drops the event.
        ADListener listener = this.feedAd.adListener;
        if (listener != null) {
            AdEventDispatcher.dispatchEvent(6, listener);
        }
    }
    @Override
    public void onAdShow(View view, int type) {
        ADListener listener = this.feedAd.adListener;
        if (listener != null) {
            AdEventDispatcher.dispatchEvent(5, listener);
        }
    }
    @Override
    public void onRenderFail(View view, String message, int code) {
    }
    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
