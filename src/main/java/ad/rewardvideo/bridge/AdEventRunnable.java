/*
 * Wraps one ad event for posting to a handler; when run, it forwards the event to the adapter's
 * listener, or drops it if none is set.
 */
package ad.rewardvideo.bridge;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public class AdEventRunnable implements Runnable {
    public final RewardVideoAdAdapter ad;
    public final int eventType;
    public final Object[] params;

    public AdEventRunnable(RewardVideoAdAdapter ad, int eventType, Object[] params) {
        this.ad = ad;
        this.eventType = eventType;
        this.params = params;
    }

    @Override
    public void run() {
        // The listener is read at run time rather than at construction, so one set after posting
        // still receives the event.
        ADListener adListener = ad.adListener;
        if (adListener != null) {
            adListener.onADEvent(new ADEvent(eventType, params));
        }
    }
}
