/*
 * Forwards a Baidu feed-ad dislike click to the owning FeedExpressAd's current ADListener as event
 * type 7, the type also used for a banner close, and does nothing when no listener is set.
 */
package app.ads.feed.mediation;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public final class DislikeListener implements NativeResponse.AdDislikeListener {
        public final FeedExpressAd expressAd;

        public DislikeListener(FeedExpressAd expressAd) {
            this.expressAd = expressAd;
        }

        @Override
        public final void onDislikeClick() {
            FeedExpressAd expressAd = this.expressAd;
            ADListener adListener = expressAd.adListener;
            if (adListener != null) {
                adListener.onADEvent(new ADEvent(6 + 1, null));
            }
        }
    }
