/*
 * Maps each loaded ad to what the show pipeline emits next. The first ad is shown in the container
 * right away and mapped to an empty observable, and the request is marked as loading. Every later
 * ad is wrapped in a PendingAdEmitter, which shows it now or after the current ad closes.
 */
package ad.preload;

import android.view.ViewGroup;

import com.solroto.adsdk.model.AdInfo;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

public final class ShowAdMapper implements io.reactivex.functions.Function {
    public final AdRequestState state;
    public final ViewGroup container;

    @Override
    public final Object apply(Object object) {
        AdRequestState state = this.state;
        ViewGroup container = this.container;
        AdInfo info = (AdInfo) object;
        int retryCount = state.retryCount;
        io.reactivex.Observable result;
        if (retryCount == 0) {
            // The count decides what AdLoadCallback.closeAd does. After one ad the count is 1, so
            // closeAd waits two seconds for another ad. After two ads it is 2, so closeAd releases
            // at once.
            state.retryCount = retryCount + 1;
            state.loading = true;
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
            info.showAd(container);
            result = io.reactivex.Observable.empty();
        } else {
            state.retryCount = retryCount + 1;
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
            // Defers the ad until the one on screen is closed.
            result = io.reactivex.Observable.create(new PendingAdEmitter(state, info));
        }
        return result;
    }

    public ShowAdMapper(AdRequestState state, ViewGroup viewGroup) {
        this.state = state;
        this.container = viewGroup;
    }
}
