/*
 * Turns native self-render SDK events into a View result, plus event reports and AdEventAdapter
 * callbacks. SelfRenderViewCoroutine suspends on the continuation. Type 1 marks the info valid and
 * resumes with the first View of the loaded list, and type 2 logs the failure parameters and
 * resumes with null. Type 3 reports ready, type 4 reports a click and type 7 closes. Each of these
 * three clears the valid flag whether or not the wait has ended. Other types are ignored.
 */
package ad.preload;

import android.view.View;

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

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class SelfRenderListener implements ADListener {

    /**
     * Receives the loaded View, or null on failure. Both resume sites check isActive first.
     */
    public final CancellableContinuation<View> cancellable;

    public final AdInfo info;

    public final AdLayerModel layerModel;

    public final AdCodeIdModel codeIdModel;

    public final AdEventAdapter callback;

    public SelfRenderListener(CancellableContinuation<? super View> cancellable, AdInfo info, AdLayerModel layerModel,
                       AdCodeIdModel codeIdModel, AdEventAdapter callback) {
        this.cancellable = (CancellableContinuation<View>) cancellable;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }


    @Override
    public final void onADEvent(ADEvent event) {
        Object para;
        int type = event.getType();
        switch (type) {
            // Loaded: parameter 0 is read straight from the array. If it is not a List the view
            // stays null, and an empty list makes get(0) throw.
            case 1: {
                Object[] parasArr = event.getParas();
                para = parasArr[0];
                List list = null;
                if (para instanceof List) {
                    list = (List) para;
                }
                View view = null;
                if (list != null) {
                    view = (View) list.get(0);
                }
                if (cancellable.isActive()) {
                    // Valid is set before resuming, even when the view is null.
                    info.setValid(true);
                    cancellable.resumeWith(view);
                }
                break;
            }
            case 2: {
                // Failed: only while still waiting, logs both parameters and resumes with null.
                // The awaiting code gets the same null as when parameter 0 is not a List.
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

                    cancellable.resumeWith(null);
                }
                break;
            }
            // Ready: report first, then the log line, then onAdReady, then valid is cleared.
            case 3: {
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
                break;
            }
            // Click: parameter 0 counts as ecpm only if it is an Integer, otherwise -1. Parameter
            // 1 counts as price only if it is a Double, otherwise 0.0. Paras [80, 0.4] report
            // (position, 80, 0.4).
            case 4: {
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
                break;
            }
            // Close: forwards to the callback and clears valid. No report or log is made here.
            case 7: {
                callback.closeAd(info);
                info.setValid(false);
                break;
            }
        }
    }
}
