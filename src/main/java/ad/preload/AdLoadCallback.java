/*
 * Receives the SDK's events for one load started by LoadAdEmitter and moves the shared
 * AdRequestState through them. onAdDisplay pushes the loaded ad into the Rx emitter and completes
 * it. onAdInfo counts errors in retryCount and, on the second error, releases the request if
 * nothing is on screen. closeAd either emits the ad held back by PendingAdEmitter or, depending on
 * retryCount, releases the request at once or after a two-second timer. Display and info events
 * also go to the state's optional listener, together with the placement id.
 */
package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import java.util.concurrent.TimeUnit;

import ad.event.AdEventAdapter;
import ad.event.AdEventHandler;
import app.ad.util.AdLogger;
import app.text.StringDecoder;

public class AdLoadCallback extends AdEventAdapter {
    public final io.reactivex.ObservableEmitter emitter;
    public final AdRequestState state;
    public final String placementId;

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Nothing to do when the ad is ready.
    }

    @Override
    public void closeAd(AdInfo adInfo) {
        // Clearing loading first lets a later PendingAdEmitter subscription emit its ad straight
        // away instead of parking it.
        this.state.loading = false;
        AdRequestState requestState = this.state;
        io.reactivex.ObservableEmitter<AdInfo> pending = requestState.emitter;
        if (pending != null) {
            // Shows the ad that was held back while this one was on screen.
            AdInfo currentAd = requestState.currentAd;
            pending.onNext(currentAd);
            this.state.emitter.onComplete();
            // Nulling the parked emitter means the next closeAd falls through to the retry-count
            // branch instead of emitting the same ad again.
            this.state.emitter = null;
        } else {
            int retryCount = requestState.retryCount;
            // ShowAdMapper adds one to retryCount per ad and onAdInfo adds one per error. At 2 the
            // request ends now, at 1 a timer gives a second ad time to arrive, and any other value
            // leaves the state untouched.
            if (retryCount == 2) {
                AdRequestState.release(requestState);
            } else if (retryCount == 1) {
                // Only one timer is started per state; if PendingAdEmitter sees a second ad before
                // the timer fires, it disposes the timer and cancels this release.
                if (requestState.timerDisposable == null) {
                    // Releases the request after a two second delay.
                    requestState.timerDisposable = io.reactivex.Observable.timer(2000L, TimeUnit.MILLISECONDS)
                            .subscribe(new TimeoutConsumer(this), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                } else if (pending != null) {
                    AdInfo currentAd = requestState.currentAd;
                    pending.onNext(currentAd);
                    this.state.emitter.onComplete();
                    this.state.emitter = null;
                } else {
                    AdRequestState.release(requestState);
                }
            }
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        AdRequestState requestState = this.state;
        // Setting failed stops AdObserver.onError from releasing the request after a click.
        requestState.failed = true;
        try {
            AdLogger.log(StringDecoder.decode("") + adInfo.getAdPositionId());
        } catch (Exception e) {
            // Logging failures are ignored.
        }
    }

    @Override
    public void onAdInfo(String code, String message) {
        AdLogger.log(StringDecoder.decode("") + this.placementId
                + StringDecoder.decode("") + message + StringDecoder.decode("") + code
                + StringDecoder.decode("") + this.state.retryCount);
        AdRequestState requestState = this.state;
        int retryCount = requestState.retryCount;
        // The first error is only counted. The second releases the request unless an ad is on
        // screen, in which case closeAd handles the release. Higher counts are left unchanged.
        if (retryCount == 0) {
            requestState.retryCount = retryCount + 1;
        } else if (retryCount == 1) {
            requestState.retryCount = retryCount + 1;
            if (!requestState.loading) {
                AdLogger.log(StringDecoder.decode(""));
                AdRequestState.release(this.state);
            }
        }
        AdEventHandler listener = this.state.listener;
        if (listener != null) {
            listener.onAdInfo(this.placementId, code, message);
        }
    }

    @Override
    public void onAdDisplay(AdInfo adInfo) {
        AdLogger.log(StringDecoder.decode("") + adInfo.getAdPositionId());
        // Completing right after the single onNext makes one load yield one ad; RxJava drops
        // further calls on a completed emitter.
        this.emitter.onNext(adInfo);
        this.emitter.onComplete();
        AdEventHandler listener = this.state.listener;
        if (listener != null) {
            listener.onAdDisplay(this.placementId, adInfo);
        }
    }

    public AdLoadCallback(AdRequestState adRequestState, io.reactivex.ObservableEmitter emitter, String placementId) {
        this.state = adRequestState;
        this.emitter = emitter;
        this.placementId = placementId;
    }
}
