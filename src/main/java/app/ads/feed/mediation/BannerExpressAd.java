/*
 * Wraps a Baidu banner AdView as a mediation native-express ad. The constructor initializes the
 * Baidu SDK with the app id from resources and builds the AdView for the placement. loadAD then
 * attaches a listener that turns Baidu banner callbacks into ADEvent objects for whatever
 * ADListener is stored. setAdListener must come before loadAD, because the load-success event is
 * sent at once and is dropped if no listener is set yet. Price and video settings are not
 * supported.
 */
package app.ads.feed.mediation;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseNativeExpressAd;
import com.together.yyfc.R;

import ad.init.AdSdkInitializer;

import app.text.StringDecoder;

import org.json.JSONObject;

public final class BannerExpressAd extends BaseNativeExpressAd {
    public final Context context;
    /**
     * Created once per instance in the constructor; each loadAD call replaces the listener on this
     * same view rather than making a new one.
     */
    public AdView adView;
    public final String placementId;
    /**
     * Read anew inside every callback, so a listener set or swapped after loadAD still receives
     * later show, click and close events.
     */
    public ADListener adListener;


    public BannerExpressAd(final Context context, final ADSize size, final String appId, final String placementId, final String extra) {
        super(context, size, appId, placementId, extra);
        this.context = context;
        this.placementId = placementId;
        // 初始化百度 SDK
        AdSdkInitializer.init(context, context.getString(R.string.BQT_APPID));
        adView = new AdView(context, placementId);
    }


    public final Context getContext() {
        return this.context;
    }

    @Override
    public void setAdListener(ADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAD(int loadCount) {
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdShow(JSONObject infoObject) {
                ADListener listener = adListener;
                if (listener != null) {
                    // Show is reported as event type 5 with no parameters, the same type
                    // InteractionListener uses for feed exposure.
                    listener.onADEvent(new ADEvent(4 + 1, null));

                }
            }

            @Override
            public void onAdFailed(String reason) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + reason);
                ADListener listener = adListener;
                if (listener != null) {
                    // Failures carry a fixed code of -1 followed by Baidu's reason string as the
                    // two parameters.
                    listener.onADEvent(new ADEvent(0 + 1, new Object[]{-1, reason}));

                }
            }

            @Override
            public void onAdReady(AdView view) {
                // Readiness is only logged with the measured size; no event is sent, since success
                // was already reported when loadAD ran.
                Log.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + view.getMeasuredWidth() + " " + view.getMeasuredHeight());
            }

            @Override
            public void onAdClick(JSONObject infoObject) {
                ADListener listener = adListener;
                if (listener != null) {
                    listener.onADEvent(new ADEvent(5 + 1, null));

                }
            }

            @Override
            public void onAdClose(JSONObject infoObject) {
                ADListener listener = adListener;
                if (listener != null) {
                    // Close uses type 7, the same type DislikeListener sends when a feed ad is
                    // dismissed.
                    listener.onADEvent(new ADEvent(6 + 1, null));

                }
            }
        });
        // 广告 View 已创建，直接回调加载成功
        ADListener listener = adListener;
        if (listener != null) {
            // Success is sent synchronously before Baidu has delivered any ad, passing the AdView
            // as a one-element array, so a later onAdFailed can follow a success for the same
            // load.
            listener.onADEvent(new ADEvent(1 + 1, new AdView[]{adView}));

        }
    }


    @Override
    public void loadAD(int loadCount, LoadAdParams loadAdParams) {
        loadAD(loadCount);
    }

    @Override
    public int getECPM() {
        // No eCPM value is provided; every call returns -1.
        return -1;
    }

    @Override
    public void setECPMLevel(String level) {
        // NO USE
    }

    @Override
    public void setMaxVideoDuration(int duration) {
        // NO USE
    }

    @Override
    public void setMinVideoDuration(int duration) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
    }

}
