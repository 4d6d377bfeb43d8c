/*
 * ShowAdMapper creates one of these for every ad after the first. On subscription it either parks
 * the ad and emitter in AdRequestState while another ad is still shown, for AdLoadCallback.closeAd
 * to emit later, or emits the ad at once after cancelling any pending release timer.
 */
package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

public final class PendingAdEmitter implements io.reactivex.ObservableOnSubscribe {
    public final AdRequestState state;
    public final AdInfo info;

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        AdRequestState state = this.state;
        AdInfo info = this.info;
        if (state.loading) {
            // Another ad is still on screen; keep this one until it is closed.
            state.emitter = emitter;
            state.currentAd = info;
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
        } else {
            io.reactivex.disposables.Disposable timerDisposable = state.timerDisposable;
            // Cancelling the timer stops AdLoadCallback's delayed release from ending the request
            // now that another ad will be shown.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                state.timerDisposable.dispose();
            }
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
            emitter.onNext(info);
        }
    }

    public PendingAdEmitter(AdRequestState adRequestState, AdInfo adInfo) {
        this.state = adRequestState;
        this.info = adInfo;
    }
}
