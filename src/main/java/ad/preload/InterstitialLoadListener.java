/*
 * Bridges an interstitial ad's callbacks to a waiting coroutine and to the caller. onADReceive
 * resumes the continuation with true and onNoAD with false, each only while the continuation is
 * still active. Because of that guard, only the first answer counts, and answers arriving after
 * cancellation are dropped. Exposure, click and close are not guarded. They go to the
 * AdEventAdapter, exposure and click are also reported through AppConfig2, and each of the three
 * marks info invalid so a shown ad is not offered again.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.ad.util.AdLogger;
import app.report.AppConfig2;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Listens to an interstitial adapter: resumes the load with whether an ad came, then passes
 * shows, clicks and closes on to the caller's callback.
 */
public final class InterstitialLoadListener implements UnifiedInterstitialADListener {
    public final CancellableContinuation<Boolean> cancellable;
    public final AdInfo info;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;
    public final AdEventAdapter callback;

    /**
     * The cast narrows the wildcard so that resumeWith can be given a Boolean.
     */
    @SuppressWarnings("unchecked")
    public InterstitialLoadListener(CancellableContinuation<? super Boolean> cancellable, AdInfo info, AdLayerModel layerModel,
                                    AdCodeIdModel codeIdModel, AdEventAdapter callback) {
        this.cancellable = (CancellableContinuation<Boolean>) cancellable;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }

    @Override
    public void onADReceive() {
        if (cancellable.isActive()) {
            // info is marked valid before resuming, so the resumed coroutine already sees a usable
            // ad.
            info.setValid(true);
            cancellable.resumeWith(Boolean.TRUE);
        }
    }

    /**
     * Cache completion is ignored, and the load is answered by onADReceive alone.
     */
    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
        if (cancellable.isActive()) {
            // The log line is position/union/code id/, then code/message. For example, error code
            // 5004 with message "no ad" ends in 5004/no ad, and a null error leaves a trailing
            // slash.
            AdLogger.log(layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id()
                    + "/" + (error == null ? "" : error.getErrorCode() + "/" + error.getErrorMsg()));
            cancellable.resumeWith(Boolean.FALSE);
        }
    }

    @Override
    public void onADExposure() {
        AppConfig2.reportAdReady(layerModel.getAdPositionId());
        callback.onAdReady(info);
        info.setValid(false);
    }

    @Override
    public void onADClicked() {
        AppConfig2.reportAdClick(layerModel.getAdPositionId(), -1, 0.0d);
        callback.onAdClicked(info);
        info.setValid(false);
    }

    @Override
    public void onADClosed() {
        callback.closeAd(info);
        info.setValid(false);
    }
}
