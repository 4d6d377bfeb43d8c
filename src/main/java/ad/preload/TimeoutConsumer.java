/*
 * Runs when AdLoadCallback's two-second timer elapses and releases the request belonging to the
 * callback that started the timer, unless PendingAdEmitter disposed the timer first.
 */
package ad.preload;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

public final class TimeoutConsumer implements io.reactivex.functions.Consumer {
    public final AdLoadCallback loader;

    @Override
    public final void accept(Object object) {
        AdLoadCallback loader = this.loader;
        AdLogger.log(StringDecoder.decode(""));
        AdRequestState.release(loader.state);
    }

    public TimeoutConsumer(AdLoadCallback adLoadCallback) {
        this.loader = adLoadCallback;
    }
}
