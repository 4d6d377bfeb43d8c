/*
 * Turns splash SDK events into a Boolean fetch result, plus event reports and AdEventAdapter
 * callbacks. SplashStatusCoroutine suspends on the continuation. Type 7 marks the info valid and
 * resumes with true, and type 2 logs the failure parameters and resumes with false, each only
 * while the wait is active. Type 4 reports ready, type 6 reports a click and type 1 closes. Each
 * of these three clears valid. The event codes differ from SelfRenderListener, where type 1 means
 * loaded. Other types are ignored.
 */
package ad.preload;

import ad.event.AdEventAdapter;

import app.ad.util.AdLogger;
import app.common.AdEventDispatcher;
import app.report.AppConfig2;
import app.text.StringDecoder;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import kotlinx.coroutines.CancellableContinuation;

public final class SplashListener implements ADListener {
    public final AdEventAdapter callback;

    public final AdInfo info;

    /**
     * Receives the fetch outcome. Every resume site checks isActive first.
     */
    public final CancellableContinuation<Boolean> cancellable;

    public final AdLayerModel layerModel;

    public final AdCodeIdModel codeIdModel;

    public SplashListener(AdEventAdapter callback, AdInfo info, CancellableContinuation<? super Boolean> cancellable,
                   AdLayerModel layerModel, AdCodeIdModel codeIdModel) {
        this.callback = callback;
        this.info = info;
        this.cancellable = (CancellableContinuation<Boolean>) cancellable;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
    }


    @Override
    public final void onADEvent(ADEvent event) {
        Object para;
        int type = event.getType();
        if (type != 1) {
            if (type == 2) {
                // Failed: only while still waiting, logs both event parameters and resumes with
                // false. Valid is left as it is.
                if (cancellable.isActive()) {
                    Object[] parasArr = event.getParas();
                    para = AdEventDispatcher.getPara("", parasArr, parasArr, 0);
                    Object[] parasArr2 = event.getParas();
                    Object secondPara = AdEventDispatcher.getPara("", parasArr2, parasArr2, 1);
                    StringBuilder sb = new StringBuilder();
                    String decode = StringDecoder.decode("");

                    sb.append(decode);
                    sb.append(layerModel.getAdPositionId());
                    sb.append(StringDecoder.decode(""));
                    sb.append(codeIdModel.getUnion());
                    sb.append('/');
                    sb.append(codeIdModel.getCode_id());
                    sb.append('/');
                    sb.append(para);
                    sb.append('/');
                    sb.append(secondPara);
                    AdLogger.log(sb.toString());

                    cancellable.resumeWith(Boolean.FALSE);
                }
            } else if (type == 4) {
                // Ready: report first, then the log line, then onAdReady, then valid is cleared.
                AppConfig2.reportAdReady(layerModel.getAdPositionId());

                StringBuilder sb = new StringBuilder();
                String decode = StringDecoder.decode("");

                sb.append(decode);
                sb.append(layerModel.getAdPositionId());
                sb.append('/');
                sb.append(codeIdModel.getUnion());
                sb.append('/');
                sb.append(codeIdModel.getCode_id());
                AdLogger.log(sb.toString());

                callback.onAdReady(info);
                info.setValid(false);
            } else if (type == 6) {
                // Click: ecpm comes from parameter 0 if it is an Integer, otherwise -1. Price
                // comes from parameter 1 if it is a Double, otherwise 0.0. Paras [null, 3.0]
                // report (position, -1, 3.0).
                Object[] parasArr3 = event.getParas();
                para = AdEventDispatcher.getPara("", parasArr3, parasArr3, 0);
                Integer ecpm = null;
                if (para instanceof Integer) {
                    ecpm = (Integer) para;
                }
                Object[] parasArr4 = event.getParas();
                para = AdEventDispatcher.getPara("", parasArr4, parasArr4, 1);
                Double price = null;
                if (para instanceof Double) {
                    price = (Double) para;
                }
                String adPositionId = layerModel.getAdPositionId();
                AppConfig2.reportAdClick(adPositionId, ecpm == null ? -1 : ecpm, (price == null ? 0.0d : price));

                callback.onAdClicked(info);
                info.setValid(false);
            } else if (type == 7 && cancellable.isActive()) {
                // Fetched: valid is set before resuming, so the awaiting code sees it with the
                // true result.
                info.setValid(true);
                cancellable.resumeWith(Boolean.TRUE);
            }
        } else {
            // Type 1 is the close event here. It forwards to the callback and clears valid.
            callback.closeAd(info);
            info.setValid(false);
        }
    }
}
