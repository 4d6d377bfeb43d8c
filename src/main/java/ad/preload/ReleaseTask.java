/*
 * Runs on the UI thread after a release and tells the listener that the ad was dismissed. The
 * dismissed flag makes this happen only once per request, however many times release is called.
 */
package ad.preload;

import ad.event.AdEventHandler;
import app.ad.util.AdLogger;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;

public final class ReleaseTask implements ThreadUtils.Task {
    public final AdRequestState state;

    @Override
    public final void run() {
        AdRequestState state = this.state;
        AdEventHandler listener = state.listener;
        if (listener != null && !state.dismissed) {
            listener.onAdDismissed();
            AdLogger.log(StringDecoder.decode(""));
            state.dismissed = true;
        }
    }

    public ReleaseTask(AdRequestState adRequestState) {
        this.state = adRequestState;
    }
}
