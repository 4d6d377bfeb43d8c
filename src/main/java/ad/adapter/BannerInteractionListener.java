/*
 * Forwards click and show callbacks from a rendered banner express ad to the owning
 * BannerNativeAd's listener, as event codes 6 and 5 through AdEventDispatcher. Render success and
 * render failure are ignored.
 */
package ad.adapter;

import android.view.View;

import common.events.AdEventDispatcher;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.adevent.ADListener;

public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerNativeAd banner;
    public BannerInteractionListener(BannerNativeAd banner) {
        this.banner = banner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The listener is read from the banner on each call, so a later setAdListener redirects
        // later clicks; with no listener the click is dropped.
        ADListener listener = this.banner.adListener;
        if (listener != null) {
            AdEventDispatcher.dispatchEvent(6, listener);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        ADListener listener = this.banner.adListener;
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
