/*
 * Turns the event stream of a template ad into one load answer and later show events. Event type 1
 * logs the position and code ids and resumes the waiting continuation with null. Type 2 resumes it
 * with the View taken from the first parameter. Both resumptions happen only while the
 * continuation is active, so only the first answer counts. Types 5, 6 and 7 forward ready, click
 * and close to the AdEventAdapter regardless of the load, and each invalidates info. Every other
 * type is ignored.
 */
package ad.preload;

import android.view.View;

import ad.event.AdEventAdapter;

import app.ad.util.AdLogger;
import app.common.AdEventDispatcher;
import app.report.AppConfig2;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Listens to a template (express) ad adapter: resumes the load with the ad's view (null when
 * there is none), then passes shows, clicks and closes on to the caller's callback.
 */
public final class NativeExpressListener implements ADListener {
    public final CancellableContinuation<View> cancellable;
    public final AdInfo info;
    public final AdLayerModel layerModel;
    public final AdCodeIdModel codeIdModel;
    public final AdEventAdapter callback;

    @SuppressWarnings("unchecked")
    public NativeExpressListener(CancellableContinuation<? super View> cancellable, AdInfo info, AdLayerModel layerModel,
                                 AdCodeIdModel codeIdModel, AdEventAdapter callback) {
        // The cast narrows the wildcard so that resumeWith can be given a View or null.
        this.cancellable = (CancellableContinuation<View>) cancellable;
        this.info = info;
        this.layerModel = layerModel;
        this.codeIdModel = codeIdModel;
        this.callback = callback;
    }

    @Override
    public final void onADEvent(ADEvent event) {
        Object[] paras = event.getParas();
        switch (event.getType()) {
            case 1: {
                if (cancellable.isActive()) {
                    AdLogger.log(layerModel.getAdPositionId() + "/" + codeIdModel.getUnion() + "/" + codeIdModel.getCode_id()
                            + "/" + AdEventDispatcher.getPara("", paras, paras, 0) + "/" + AdEventDispatcher.getPara("", paras, paras, 1));
                    // The waiting block receives null, the same value an empty or non-View answer
                    // to type 2 produces.
                    cancellable.resumeWith(null);
                }
                break;
            }
            case 2: {
                Object para = AdEventDispatcher.getPara("", paras, paras, 0);
                // A List parameter is reduced to its first element, and an empty list counts as no
                // view.
                if (para instanceof List) {
                    List<?> list = (List<?>) para;
                    para = list.isEmpty() ? null : list.get(0);
                }
                // Anything that is not a View, including null, becomes null, so the continuation
                // only ever receives a View or null.
                View view = para instanceof View ? (View) para : null;
                if (cancellable.isActive()) {
                    // info is valid exactly when a view came. For example, a list of two views
                    // yields the first one and setValid(true).
                    info.setValid(view != null);
                    cancellable.resumeWith(view);
                }
                break;
            }
            case 5: {
                // Ready, click and close are not guarded by isActive, because they arrive after
                // the load has already been answered.
                AppConfig2.reportAdReady(layerModel.getAdPositionId());
                callback.onAdReady(info);
                info.setValid(false);
                break;
            }
            case 6: {
                AppConfig2.reportAdClick(layerModel.getAdPositionId(), -1, 0.0d);
                callback.onAdClicked(info);
                info.setValid(false);
                break;
            }
            case 7: {
                callback.closeAd(info);
                info.setValid(false);
                break;
            }
            default:
                break;
        }
    }
}
