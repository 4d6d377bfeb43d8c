/*
 * Wraps a TTAdSdk full-screen video as a BaseInterstitialAd. loadAd sends the request; the load
 * callback stores the ad in videoAd and attaches FullScreenInteractionListener, and the cached
 * callback then reports receipt and caching to adListener. Each show variant does nothing until
 * videoAd is set, and then plays it in the given activity or the stored one. The shown flag, set
 * by the interaction listener, drives isValid; the remaining setters and getters store a listener,
 * do nothing or return fixed values.
 */
package ad.adapter;

import android.app.Activity;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenVideoAd extends BaseInterstitialAd {

    /**
     * The constructor's activity; used to create the loader and by show() and showAsPopupWindow().
     */
    public final Activity activity;
    public final String codeId;
    /**
     * Receives load, cache and interaction events; when it is null they are dropped.
     */
    public UnifiedInterstitialADListener adListener;
    /**
     * Stays false until the first show and is never reset here, so a shown instance stays invalid
     * even if loadAd runs again.
     */
    public boolean shown;
    public UnifiedInterstitialMediaListener mediaListener;
    public ADRewardListener rewardListener;
    /**
     * Null until onFullScreenVideoAdLoad runs; each later load replaces it.
     */
    public TTFullScreenVideoAd videoAd;


    public FullScreenVideoAd(Activity activity, String appId, String codeId, String extra) {
        super(activity, appId, codeId, extra);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(codeId, StringDecoder.decode(""));
        this.activity = activity;
        this.codeId = codeId;
    }

    public final Activity getContext() {
        return this.activity;
    }

    @Override
    public void loadAd() {
        // A fixed 300x300 express size, a 640x320 image size and orientation 1 are sent for every
        // request, regardless of screen.
        TTAdSdk.getAdManager().createAdNative(this.activity).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(this.codeId).setExpressViewAcceptedSize(300.0f, 300.0f).setImageAcceptedSize(640, 320).setSupportDeepLink(true).setOrientation(1).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                if (adListener != null) {
                    // Load errors become onNoAD, with the SDK code and message wrapped in an
                    // AdError.
                    adListener.onNoAD(new AdError(code, message));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Intrinsics.checkNotNullParameter(ad, StringDecoder.decode(""));
                // The ad is stored and wired here, but adListener hears nothing until the cached
                // callback arrives.
                videoAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(FullScreenVideoAd.this));
            }

            @Override
            public void onFullScreenVideoCached() {
                // onADReceive and onVideoCached fire together, in that order, only once caching
                // completes.
                if (adListener != null) {
                    adListener.onADReceive();
                }
                if (adListener != null) {
                    adListener.onVideoCached();
                }
            }

            // Not implemented: this overload always throws.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                String detail = StringDecoder.decode("");
                throw new NotImplementedError(StringDecoder.decode("") + detail);
            }
        });
    }

    @Override
    public boolean isValid() {
        // Only reflects whether the ad has been shown, so it is also true before any ad has
        // loaded.
        return !this.shown;
    }

    @Override
    public void loadFullScreenAD() {
        loadAd();
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {
    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void setMaxVideoDuration(int duration) {
    }

    @Override
    public void setMinVideoDuration(int duration) {
    }

    @Override
    public void setRewardListener(ADRewardListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void setServerSideVerificationOptions(ServerSideVerificationOptions serverSideVerificationOptions) {
    }

    @Override
    public void setVideoOption(VideoOption videoOption) {
    }

    @Override
    public void setVideoPlayPolicy(int policy) {
    }

    @Override
    public void showAsPopupWindow(Activity activity) {
        // Does nothing when no ad has loaded yet; otherwise it plays in the activity passed in.
        TTFullScreenVideoAd ad = this.videoAd;
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void destory() {
    }

    @Override
    public int getAdPatternType() {
        TTFullScreenVideoAd ad = this.videoAd;
        // -1 stands for no loaded ad; otherwise the SDK's full-video type is passed through.
        return ad == null ? -1 : ad.getFullVideoAdType();
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public int getVideoDuration() {
        return -1;
    }

    @Override
    public void show() {
        // Logs the code id and the stored activity, then plays in that activity; nothing plays
        // while videoAd is null.
        AdLogger.log(StringDecoder.decode("") + this.codeId + "/" + this.activity);
        TTFullScreenVideoAd ad = this.videoAd;
        if (ad != null) {
            ad.showFullScreenVideoAd(this.activity);
        }
    }

    @Override
    public void showFullScreenAD(Activity activity) {
        TTFullScreenVideoAd ad = this.videoAd;
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void show(Activity activity) {
        TTFullScreenVideoAd ad = this.videoAd;
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public void showAsPopupWindow() {
        // Delegates to show(), so the ad plays in the constructor's activity.
        show();
    }
}
