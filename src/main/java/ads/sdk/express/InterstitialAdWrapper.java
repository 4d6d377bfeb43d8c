/*
 * Adapts two Kwad ad kinds, interstitial and full-screen video, to the mediation
 * BaseInterstitialAd contract. loadAd fills interstitialAd and loadFullScreenAD fills
 * fullScreenAd; each first clears its field, parses the position id, asks the KsAdSDK load manager
 * and reports onADReceive or onNoAD with code 5004 to adListener. The show methods display the
 * interstitial with a fresh InterstitialAdWrapper_SubAd listener, while showFullScreenAD plays the
 * video with its own inline listener. adListener and mediaListener are read when each callback
 * fires, so setters called after a load starts still take effect for later callbacks.
 */
package ads.sdk.express;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import app.config.AppConfig2;
import app.text.StringDecoder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.mediation.interfaces.BaseInterstitialAd;

import java.util.List;

public class InterstitialAdWrapper extends BaseInterstitialAd {
    public static final String TAG = "";
    public Activity activity;
    public KsFullScreenVideoAd fullScreenAd;
    public KsInterstitialAd interstitialAd;
    public UnifiedInterstitialADListener adListener;
    /**
     * Sound on and portrait; used only when showing the interstitial, never for the full-screen
     * video.
     */
    public KsVideoPlayConfig videoConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(false).build();
    public UnifiedInterstitialMediaListener mediaListener;
    public final String posId;

    /**
     * Fixed values: pattern type 0, no eCPM level, duration 0; the setters after them do nothing.
     */
    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public void setMaxVideoDuration(int duration) {
    }

    @Override
    public void setMinVideoDuration(int duration) {
    }

    @Override
    public void setRewardListener(ADRewardListener listener) {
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

    /**
     * The SDK app id is taken from the appId argument here. Nothing is loaded until loadAd or
     * loadFullScreenAD is called.
     */
    public InterstitialAdWrapper(Activity activity, String appId, String posId, String b64Credentials) {
        super(activity, appId, posId, b64Credentials);
        this.activity = activity;
        AppConfig2.setAppId(appId);
        this.posId = posId;
        Log.d(TAG, StringDecoder.decode("") + appId + StringDecoder.decode("") + posId);
    }

    /**
     * Neither close nor destory releases the stored ads; each field stays set until the next load
     * of its kind clears it.
     */
    @Override
    public void close() {
    }

    @Override
    public void destory() {
    }

    @Override
    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy downAPPConfirmPolicy) {
    }

    /**
     * The full-screen ad wins when both are loaded, so after both loads succeed only the video's
     * eCPM is returned; -1 when neither is loaded.
     */
    @Override
    public int getECPM() {
        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenAd;
        if (ksFullScreenVideoAd != null) {
            return ksFullScreenVideoAd.getECPM();
        }
        KsInterstitialAd ksInterstitialAd = this.interstitialAd;
        if (ksInterstitialAd != null) {
            return ksInterstitialAd.getECPM();
        }
        return -1;
    }

    /**
     * A full-screen ad must also report isAdEnable, but a stored interstitial counts as valid with
     * no further check.
     */
    @Override
    public boolean isValid() {
        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenAd;
        return (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) || this.interstitialAd != null;
    }

    @Override
    public void loadAd() {
        // Cleared first so that, while the request is pending or after it fails, isValid, getECPM
        // and show do not use an earlier interstitial.
        this.interstitialAd = null;
        long posIdValue;
        try {
            // A non-numeric posId ends the load with onNoAD(5004) before any request.
            posIdValue = Long.parseLong(this.posId);
        } catch (Exception e) {
            e.printStackTrace();
            UnifiedInterstitialADListener listener = this.adListener;
            if (listener != null) {
                listener.onNoAD(new AdError(5004, StringDecoder.decode("")));
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posIdValue).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onRequestResult(int adNumber) {
                // The result count is only logged.
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode("") + adNumber);
            }

            @Override // com.kwad.sdk.api.KsLoadManager.InterstitialAdListener
            public void onError(int code, String msg) {
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode("") + code + msg);
                UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                if (listener != null) {
                    // SDK errors become code 5004 with the SDK's message; the SDK code appears
                    // only in the log.
                    listener.onNoAD(new AdError(5004, msg));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.InterstitialAdListener
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                // A null or empty list stores nothing and reports neither onADReceive nor onNoAD,
                // so the caller hears nothing for that load.
                if (adList != null && adList.size() > 0) {
                    InterstitialAdWrapper.this.interstitialAd = adList.get(0);
                    Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
                    UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onADReceive();
                    }
                }
            }
        });
    }

    @Override
    public void loadFullScreenAD() {
        // Same clearing rule as loadAd, for the video field only; interstitialAd is untouched.
        this.fullScreenAd = null;
        long posIdValue;
        try {
            posIdValue = Long.parseLong(this.posId);
        } catch (Exception e) {
            e.printStackTrace();
            UnifiedInterstitialADListener listener = this.adListener;
            if (listener != null) {
                listener.onNoAD(new AdError(5004, StringDecoder.decode("")));
            }
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(new KsScene.Builder(posIdValue).build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override // com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener
            public void onError(int code, String msg) {
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode("") + code + msg);
                UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                if (listener != null) {
                    listener.onNoAD(new AdError(5004, msg));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                if (adList != null && adList.size() > 0) {
                    // Only the first video ad of the result is kept.
                    InterstitialAdWrapper.this.fullScreenAd = adList.get(0);
                    Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
                    UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onADReceive();
                    }
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode("") + adNumber);
            }
        });
    }

    @Override
    public void setAdListener(UnifiedInterstitialADListener listener) {
        this.adListener = listener;
    }

    @Override
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void show() {
        // Uses the activity given to the constructor.
        show(this.activity);
    }

    @Override
    public void showAsPopupWindow() {
        show(this.activity);
    }

    @Override
    public void showAsPopupWindow(Activity activity) {
        // The activity argument is ignored; the constructor's activity is used instead.
        show(this.activity);
    }

    @Override
    public void showFullScreenAD(Activity activity) {
        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenAd;
        // Not loaded or no longer enabled: logs and returns without any listener callback.
        if (ksFullScreenVideoAd == null || !ksFullScreenVideoAd.isAdEnable()) {
            Log.d(TAG, StringDecoder.decode(""));
            return;
        }
        // Attached before the show call so that start, end, dismiss and click events of this
        // showing are forwarded.
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onSkippedVideo() {
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }

            // Play errors and skips are only logged; neither listener hears of them.
            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onVideoPlayError(int code, int extra) {
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }

            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onVideoPlayStart() {
                UnifiedInterstitialMediaListener listener = InterstitialAdWrapper.this.mediaListener;
                if (listener != null) {
                    listener.onVideoStart();
                }
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }

            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onVideoPlayEnd() {
                UnifiedInterstitialMediaListener listener = InterstitialAdWrapper.this.mediaListener;
                if (listener != null) {
                    listener.onVideoComplete();
                }
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }

            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onPageDismiss() {
                UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                if (listener != null) {
                    listener.onADClosed();
                }
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }

            @Override // com.kwad.sdk.api.KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
            public void onAdClicked() {
                UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
                if (listener != null) {
                    listener.onADClicked();
                }
                Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
            }
        });
        // Shown with a null play config, so videoConfig's sound and orientation settings do not
        // apply.
        this.fullScreenAd.showFullScreenVideoAd(activity, null);
        // onADExposure is sent as soon as the show call returns, not from an SDK show callback.
        UnifiedInterstitialADListener listener = this.adListener;
        if (listener != null) {
            listener.onADExposure();
        }
    }

    @Override
    public void show(Activity activity) {
        KsInterstitialAd ksInterstitialAd = this.interstitialAd;
        if (ksInterstitialAd != null) {
            // A new listener is attached on every show; for the interstitial, the SDK's onAdShow
            // callback triggers onADExposure.
            ksInterstitialAd.setAdInteractionListener(new InterstitialAdWrapper_SubAd());
            this.interstitialAd.showInterstitialAd(activity, this.videoConfig);
            return;
        }
        // With no interstitial loaded this only logs; no listener callback is made.
        Log.d(TAG, StringDecoder.decode(""));
    }

    /**
     * Forwards interstitial clicks, show and closes to adListener and video start and end to
     * mediaListener. Both onAdClosed and onPageDismiss map to onADClosed, so if the SDK fires
     * both, the listener sees two closes.
     */
    public class InterstitialAdWrapper_SubAd implements KsInterstitialAd.AdInteractionListener {
        InterstitialAdWrapper_SubAd() {
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onAdClicked() {
            UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
            if (listener != null) {
                listener.onADClicked();
            }
            Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onAdClosed() {
            UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
            if (listener != null) {
                listener.onADClosed();
            }
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onAdShow() {
            UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
            if (listener != null) {
                listener.onADExposure();
            }
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onPageDismiss() {
            UnifiedInterstitialADListener listener = InterstitialAdWrapper.this.adListener;
            if (listener != null) {
                listener.onADClosed();
            }
            Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
        }

        /**
         * Skipping is not forwarded.
         */
        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onSkippedAd() {
        }

        /**
         * Play errors are only logged; neither listener hears of them.
         */
        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onVideoPlayError(int code, int extra) {
            Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onVideoPlayStart() {
            UnifiedInterstitialMediaListener listener = InterstitialAdWrapper.this.mediaListener;
            if (listener != null) {
                listener.onVideoStart();
            }
            Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
        }

        @Override // com.kwad.sdk.api.KsInterstitialAd.AdInteractionListener
        public void onVideoPlayEnd() {
            UnifiedInterstitialMediaListener listener = InterstitialAdWrapper.this.mediaListener;
            if (listener != null) {
                listener.onVideoComplete();
            }
            Log.d(InterstitialAdWrapper.TAG, StringDecoder.decode(""));
        }
    }
}
