/*
 * Final subscriber of the show pipeline. It stores its Disposable in AdRequestState so that
 * release can cancel the chain, and it shows each emitted ad in the given container. On error it
 * releases the request unless a click has already set failed.
 */
package ad.preload;

import android.view.ViewGroup;

import com.solroto.adsdk.model.AdInfo;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

public class AdObserver implements io.reactivex.Observer {
    public final ViewGroup container;
    public final AdRequestState state;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        AdLogger.log(StringDecoder.decode("")
                + error.toString());
        AdRequestState state = this.state;
        if (!state.failed) {
            AdRequestState.release(state);
        }
    }

    @Override
    public void onNext(Object object) {
        AdInfo info = (AdInfo) object;
        // Ads without a position id are skipped without being shown or logged.
        if (info.getAdPositionId() != null) {
            AdLogger.log(StringDecoder.decode("")
                    + info.getAdPositionId() + StringDecoder.decode("") + info.getUnion());
            info.showAd(this.container);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.state.disposable = disposable;
    }

    public AdObserver(AdRequestState adRequestState, ViewGroup viewGroup) {
        this.state = adRequestState;
        this.container = viewGroup;
    }
}
