/*
 * Mutable state shared by every callback of one ad request: the subscription, retry counter,
 * loading flag, the ad and emitter held back while another ad is shown, the pending release timer
 * and the listener.
 */
package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import ad.event.AdEventHandler;
import app.ad.util.AdLogger;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;

public class AdRequestState {
    public final String tag = StringDecoder.decode("");
    public io.reactivex.disposables.Disposable disposable;
    public boolean failed;
    public io.reactivex.ObservableEmitter<AdInfo> emitter;
    public volatile boolean loading = false;
    public io.reactivex.disposables.Disposable timerDisposable;
    public AdEventHandler listener;
    public boolean dismissed;
    public AdInfo currentAd;
    public int retryCount = 0;

    /**
     * Disposes the subscription if it is still live, then posts a ReleaseTask to the UI thread to
     * notify the listener. Any exception is only logged, so callers never see it.
     */
    public static void release(AdRequestState adRequestState) {
        try {
            io.reactivex.disposables.Disposable disposable = adRequestState.disposable;
            if (disposable != null && !disposable.isDisposed()) {
                adRequestState.disposable.dispose();
            }
            ThreadUtils.runOnUiThread(new ReleaseTask(adRequestState));
        } catch (Exception e) {
            AdLogger.log(adRequestState.tag + e.getMessage());
        }
    }
}
