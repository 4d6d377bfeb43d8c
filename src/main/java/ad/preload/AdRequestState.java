package ad.preload;

import com.solroto.adsdk.model.AdInfo;

import ad.event.AdEventHandler;
import app.ad.util.AdLogger;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;

public class AdRequestState {
    public final String tag = StringDecoder.decode("");
    public k.a.r.b_2 disposable;
    public boolean failed;
    public k.a.j_2<AdInfo> emitter;
    public volatile boolean loading = false;
    public k.a.r.b_2 timerDisposable;
    public AdEventHandler listener;
    public boolean dismissed;
    public AdInfo currentAd;
    public int retryCount = 0;

    public static void release(AdRequestState adRequestState) {
        try {
            k.a.r.b_2 disposable = adRequestState.disposable;
            if (disposable != null && !disposable.g()) {
                adRequestState.disposable.dispose();
            }
            ThreadUtils.runOnUiThread(new ReleaseTask(adRequestState));
        } catch (Exception e) {
            AdLogger.log(adRequestState.tag + e.getMessage());
        }
    }
}
