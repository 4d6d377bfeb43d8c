/*
 * Turns reward-video SDK events for one ad layer and code id into a Boolean load result, event
 * reports and AdEventAdapter callbacks. RewardVideoStatusCoroutine installs it and suspends on the
 * continuation. Type 2 marks the AdInfo valid and resumes with true, and type 9 logs the two event
 * parameters and resumes with false. Types 5, 4, 6 and 8 log, report or forward to the callback
 * and clear the valid flag, whether or not the continuation is still waiting. Type 8 can also
 * start a new preload for the same position. Any other type is ignored.
 */
package ad.preload;

import ad.event.AdEventAdapter;
import ad.settings.AdSettings;

import app.ad.util.AdLogger;
import app.clean.task.ListUtils;
import app.common.AdEventDispatcher;
import app.report.AppConfig2;
import app.text.StringDecoder;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.solroto.adsdk.model.AdCodeIdModel;
import com.solroto.adsdk.model.AdInfo;
import com.solroto.adsdk.model.AdLayerModel;
import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import kotlinx.coroutines.CancellableContinuation;

public final class RewardVideoListener implements ADListener {
    public final AdEventAdapter callback;

    public final AdInfo info;

    public final AdCodeIdModel codeIdModel;

    public final AdLayerModel layerModel;

    /**
     * The load outcome goes to this continuation. Both resume sites first check isActive, so a
     * completed or cancelled continuation is not resumed again.
     */
    public final CancellableContinuation<Boolean> cancellable;

    public RewardVideoListener(AdLayerModel layerModel, AdEventAdapter callback, AdInfo info,
                        AdCodeIdModel codeIdModel, CancellableContinuation<? super Boolean> cancellable) {
        this.layerModel = layerModel;
        this.callback = callback;
        this.info = info;
        this.codeIdModel = codeIdModel;
        // Unchecked cast from the wildcard type so that resumeWith accepts a Boolean.
        this.cancellable = (CancellableContinuation<Boolean>) cancellable;
    }

    @Override
    public final void onADEvent(ADEvent event) {
        Object para;
        int type = event.getType();
        // Load succeeded: logs position id, ad type, union and code id joined by '/', then
        // completes the wait only if it is still active.
        if (type == 2) {
            StringBuilder sb = new StringBuilder();
            String decode = StringDecoder.decode("");

            sb.append(decode);
            sb.append(layerModel.getAdPositionId());
            sb.append('/');
            sb.append(layerModel.getAd_type());
            sb.append('/');
            sb.append(codeIdModel.getUnion());
            sb.append('/');
            sb.append(codeIdModel.getCode_id());
            AdLogger.log(sb.toString());

            if (cancellable.isActive()) {
                // The valid flag is set before resuming, so the awaiting code already sees it set
                // when it reads the true result.
                info.setValid(true);
                cancellable.resumeWith(Boolean.TRUE);
            }
        } else if (type != 9) {
            switch (type) {
                // Reward event: marks the info rewarded and clears valid. The continuation is not
                // touched.
                case 5: {
                    StringBuilder sb = new StringBuilder();
                    String decode = StringDecoder.decode("");
                    sb.append(decode);
                    sb.append(layerModel.getAdPositionId());
                    sb.append('/');
                    sb.append(codeIdModel.getUnion());
                    sb.append('/');
                    sb.append(codeIdModel.getCode_id());
                    AdLogger.log(sb.toString());

                    info.setRewarded(true);
                    info.setValid(false);
                    break;
                }
                // Click: parameter 0 counts as ecpm only if it is an Integer, otherwise -1.
                // Parameter 1 counts as price only if it is a Double, otherwise 0.0. For example,
                // paras [120, 1.5] report (position, 120, 1.5), while ["x", 2] report (position,
                // -1, 0.0).
                case 4: {
                    Object[] parasArr = event.getParas();
                    para = AdEventDispatcher.getPara("", parasArr, parasArr, 0);
                    Integer ecpm = null;
                    if (para instanceof Integer) {
                        ecpm = (Integer) para;
                    }
                    Object[] parasArr2 = event.getParas();
                    para = AdEventDispatcher.getPara("", parasArr2, parasArr2, 1);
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
                // Ready: the report goes out before the log line and the onAdReady callback, and
                // valid is cleared afterwards.
                case 6: {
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
                // Close: the callback is told first, and only then is a preload considered.
                case 8: {
                    StringBuilder sb = new StringBuilder();
                    String decode = StringDecoder.decode("");
                    sb.append(decode);
                    sb.append(layerModel.getAdPositionId());
                    sb.append('/');
                    sb.append(codeIdModel.getUnion());
                    sb.append('/');
                    sb.append(codeIdModel.getCode_id());
                    AdLogger.log(sb.toString());

                    callback.closeAd(info);
                    info.setValid(false);
                    // Preloading on close depends only on the shared default config flag, not on
                    // anything in this ad's info.
                    if (AdSettings.defaultConfig.preloadOnClose) {
                        StringBuilder sb2 = new StringBuilder();
                        String decode2 = StringDecoder.decode("");
                        String str = decode2;
                        sb2.append(str);
                        sb2.append(layerModel.getAdPositionId());
                        AdLogger.log(sb2.toString());

                        MadStrategyProvider madStrategyProvider = MadStrategyProvider.INSTANCE;
                        String adPositionId2 = layerModel.getAdPositionId();
                        AdSize adSize = new AdSize();
                        AdType ad_type = layerModel.getAd_type();

                        // Starts GoPreloadCoroutine in MadStrategyProvider.scope for the same
                        // position and ad type, with a new AdSize and NoopBooleanHandler as the
                        // result handler.
                        ListUtils.launch(MadStrategyProvider.scope, null, null, new GoPreloadCoroutine(adPositionId2, adSize, ad_type, NoopBooleanHandler.INSTANCE, null), 3, null);
                        break;
                    }
                    break;
                }
            }
        } else if (cancellable.isActive()) {
            Object[] parasArr3 = event.getParas();
            para = AdEventDispatcher.getPara("", parasArr3, parasArr3, 0);
            Object[] parasArr4 = event.getParas();
            Object secondPara = AdEventDispatcher.getPara("", parasArr4, parasArr4, 1);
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
    }
}
