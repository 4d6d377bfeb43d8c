package app.event;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

/**
 * Sends an adapter event that carries no parameters.
 */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    public static void dispatch(int type, ADListener listener) {
        listener.onADEvent(new ADEvent(type, new Object[0]));
    }
}
