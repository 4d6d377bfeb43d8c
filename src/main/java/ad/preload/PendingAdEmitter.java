package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

public final class PendingAdEmitter implements k.a.k_2 {
    public final AdRequestState state;
    public final AdInfo info;

    @Override
    public final void a(k.a.j_2 emitter) {
        AdRequestState state = this.state;
        AdInfo info = this.info;
        if (state.loading) {
            // Another ad is still on screen; keep this one until it is closed.
            state.emitter = emitter;
            state.currentAd = info;
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
        } else {
            k.a.r.b_2 timerDisposable = state.timerDisposable;
            if (timerDisposable != null && !timerDisposable.g()) {
                state.timerDisposable.dispose();
            }
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
            ((k.a.u.e.b.e_2.a) emitter).onNext(info);
        }
    }

    public PendingAdEmitter(AdRequestState adRequestState, AdInfo adInfo) {
        this.state = adRequestState;
        this.info = adInfo;
    }
}
