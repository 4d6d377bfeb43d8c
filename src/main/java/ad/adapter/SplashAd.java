/*
 * Adapts a mediation splash-ad interface onto a TTAdNative loader. fetchAdOnly builds an AdSlot
 * sized to the screen and passes a SplashLoadListener to loadSplashAd; that listener later stores
 * the loaded view in splashView so showAd can attach it. The listener and SplashInteractionHandler
 * read and write this object's public fields directly. The finished flag, checked and set while
 * synchronized on the instance, lets finishWithError and finishAd report at most one terminal
 * event per ad. mainHandler runs the delayed finishes on the main thread.
 */
package ad.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import helper.event.AdEventDispatcher;
import helper.sdk.TTSDKUtil;

import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.mediation.interfaces.BaseSplashAd;

public class SplashAd extends BaseSplashAd {

    public static final String LOG_TAG;

    static {
        StringDecoder.decode("");
        // Set in the static block after a decode call whose result is discarded; the other classes
        // log under this tag.
        LOG_TAG = SplashAd.class.getSimpleName();
    }

    public TTAdNative ttAdNative;

    public View splashView;

    public View skipView;

    public ADListener adListener;

    public Context context;


    public final String codeId;

    /**
     * Only finishWithError and finishAd set this, and no shown code resets it, so an instance ends
     * its flow once.
     */
    public boolean finished;    // 广告流程结束


    /**
     * Passed as the load timeout to loadSplashAd; setFetchDelay keeps any non-zero value within
     * 3000 to 5000.
     */
    public int fetchDelay = 3000;


    /**
     * Delay after the ad is shown before the flow ends by itself, used only when a skip view was
     * set.
     */
    public int skipDelay = 5000;


    /**
     * Added to elapsedRealtime in the ready event, so the expiry is on the monotonic clock rather
     * than wall time.
     */
    public long expireMillis = 1800000L; // 0.5 hour

    public Handler mainHandler; // 用于延迟结束广告流程

    public SplashAd(Context context, String appId, String adId, String posId) {
        super(context, appId, adId, posId);
        // Bound to the main looper, so posted finishes run on the UI thread whichever thread built
        // this object.
        mainHandler = new Handler(Looper.getMainLooper());
        this.ttAdNative = TTSDKUtil.createAdNative(context, appId);
        this.context = context;
        // adId becomes the slot's code id; posId goes only to the superclass.
        this.codeId = adId;
    }

    public static void finishWithError(SplashAd splashAd, int error) {
        // The check and the set happen under one lock, so when error and finish paths race only
        // the first caller goes on to notify.
        synchronized (splashAd) {
            if (splashAd.finished) {
                return;
            }
            splashAd.finished = true;
        }

        // The listener is called outside the lock; with no listener the flow is still marked
        // finished and the event is dropped.
        if (splashAd.adListener != null) {
            splashAd.adListener.onADEvent(new ADEvent(2, new Object[]{error}));
        }
    }

    public static void finishAd(SplashAd splashAd) {
        synchronized (splashAd) {
            if (splashAd.finished) {
                return;
            }
            splashAd.finished = true;
        }

        if (splashAd.adListener != null) {
            AdEventDispatcher.dispatch(1, splashAd.adListener);
        }
    }

    @Override
    public void fetchAdOnly() {
        // The requested image size is the full display in pixels, for example 1080 by 2340 on such
        // a screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(
                        context.getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                        context.getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                .build();

        // When createAdNative gave null, nothing is requested and no load callback follows.
        if (ttAdNative != null) {
            ttAdNative.loadSplashAd(adSlot,
                    new SplashLoadListener(this),
                    fetchDelay
            );
        }
    }

    @Override
    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    @Override
    public Bitmap getZoomOutBitmap() {
        return null;
    }

    @Override
    public void setADListener(ADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void setLoadAdParams(LoadAdParams loadAdParams) {
    }

    @Override
    public void setFetchDelay(int delay) {
        // Zero keeps the current value; otherwise it is clamped, so 1000 becomes 3000, 8000
        // becomes 5000 and 4000 stays.
        if (delay == 0) return;
        delay = delay < 3000 ? 3000 : delay;
        delay = delay > 5000 ? 5000 : delay;
        this.fetchDelay = delay;
    }

    @Override
    public void setSkipView(View skipView) {
        // A null argument keeps any skip view set earlier.
        if (skipView == null) return;
        this.skipView = skipView;
    }

    @Override
    public void showAd(ViewGroup container) {
        // Before a load finishes, splashView is null and this does nothing; clearing first leaves
        // the splash view as the container's only child.
        if (this.splashView != null) {
            container.removeAllViews();
            container.addView(this.splashView);
        }
    }

    @Override
    public void showFullScreenAd(ViewGroup container) {
        if (container != null && this.splashView != null) {
            container.removeAllViews();
            container.addView(this.splashView);
        }
    }

    @Override
    public void setSupportZoomOut(boolean support) {
    }

    @Override
    public void setDeveloperLogo(int resId) {

    }

    @Override
    public void setDeveloperLogo(byte[] logo) {

    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public void zoomOutAnimationFinish() {
    }
}
