/*
 * When the observable is subscribed, starts an SDK load for one placement. It hands
 * NativeAdKt.loadAd an AdLoadCallback that shares the request state and feeds the subscriber's
 * emitter.
 */
package ad.preload;

import app.ads.NativeAdKt;

public final class LoadAdEmitter implements io.reactivex.ObservableOnSubscribe {
    public final AdRequestState state;
    public final String placementId;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AdRequestState state = this.state;
        String placementId = this.placementId;
        NativeAdKt.loadAd(placementId, new AdLoadCallback(state, emitter, placementId));
    }

    public LoadAdEmitter(AdRequestState adRequestState, String placementId) {
        this.state = adRequestState;
        this.placementId = placementId;
    }
}
