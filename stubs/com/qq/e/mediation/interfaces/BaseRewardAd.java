// Stand-in for the GDT (Tencent YLH) ad SDK's mediation base of reward video adapters: no ad is ever served here.
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public class BaseRewardAd {
    /** Code the SDK gives when it has no ad to fill. */
    public static final int NO_AD = 5004;
    private ADListener listener;

    public BaseRewardAd(Context context, String appId, String posId, String ext) {
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    /** Event 9: the video failed to load, here always for want of an ad. */
    public void loadAD() {
        if (listener != null) {
            listener.onADEvent(new ADEvent(9, new Object[]{NO_AD, "no ad"}));
        }
    }

    public void showAD() {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public long getExpireTimestamp() {
        return 0L;
    }

    public boolean hasShown() {
        return false;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setVolumeOn(boolean volumeOn) {
    }

    public int getVideoDuration() {
        return 0;
    }
}
