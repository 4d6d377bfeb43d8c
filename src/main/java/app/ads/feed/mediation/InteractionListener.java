/*
 * Translates Baidu feed-ad interaction callbacks into ADEvents on the owning FeedExpressAd's
 * current listener. Exposure becomes type 5 and a click type 6, the types BannerExpressAd uses for
 * show and click, while union clicks, exposure failures and status changes are ignored.
 */
package app.ads.feed.mediation;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public final class InteractionListener implements NativeResponse.AdInteractionListener {
        public final FeedExpressAd expressAd;
        public InteractionListener(FeedExpressAd expressAd) {
            this.expressAd = expressAd;
        }

        @Override// NativeResponse.AdInteractionListener
        public void onAdUnionClick() {
        }

        @Override
        public void onADExposed() {
            // The listener is read at callback time, so one set after loading still gets events;
            // with none set the event is dropped.
            ADListener adListener = expressAd.adListener;
            if (adListener != null) {
                adListener.onADEvent(new ADEvent(4 + 1, null));

            }
        }

        @Override
        public void onADExposureFailed(int errorCode) {
            // NO USE
        }

        @Override // NativeResponse.AdInteractionListener
        public void onADStatusChanged() {
            // NO USE
        }

        @Override
        public void onAdClick() {
            ADListener adListener = expressAd.adListener;
            if (adListener != null) {
                adListener.onADEvent(new ADEvent(5 + 1, null));

            }
        }
    }
