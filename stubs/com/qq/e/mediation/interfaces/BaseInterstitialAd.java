// Stand-in for the GDT (Tencent YLH) ad SDK's mediation base of interstitial adapters: no ad is ever served here.
package com.qq.e.mediation.interfaces;

import android.app.Activity;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

public class BaseInterstitialAd {
    /** Code the SDK gives when it has no ad to fill. */
    public static final int NO_AD = 5004;
    private UnifiedInterstitialADListener listener;

    public BaseInterstitialAd(Activity activity, String appId, String posId, String ext) {
    }

    public void setAdListener(UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNoAD(new AdError(NO_AD, "no ad"));
        }
    }

    public void loadFullScreenAD() {
        loadAd();
    }

    public boolean isValid() {
        return false;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    public void setMaxVideoDuration(int duration) {
    }

    public void setMinVideoDuration(int duration) {
    }

    public void setRewardListener(ADRewardListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void show() {
    }

    public void show(Activity activity) {
    }

    public void showAsPopupWindow() {
    }

    public void showAsPopupWindow(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void close() {
    }

    public void destory() {
    }

    public int getAdPatternType() {
        return 0;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }
}
