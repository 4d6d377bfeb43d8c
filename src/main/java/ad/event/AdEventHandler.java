/*
 * Abstract contract for handling ad events keyed by ad id: dispatching ad info, tracking named
 * events, reporting info codes, display, dismissal and resetting state.
 */
package ad.event;

import com.solroto.adsdk.model.AdInfo;

public abstract class AdEventHandler {
    public abstract void dispatch(String adId, AdInfo adInfo);
    public abstract void track(String type, String adId, String eventName);
    public abstract void reset();
    public abstract void onAdInfo(String adId, String code, String message);
    public abstract void onAdDisplay(String adId, AdInfo adInfo);
    public abstract void onAdDismissed();
}
