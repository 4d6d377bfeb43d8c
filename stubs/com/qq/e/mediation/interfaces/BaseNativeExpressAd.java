// Stand-in for the GDT (Tencent YLH) ad SDK's mediation base of template (express) feed adapters: no ad is ever served here.
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;

public class BaseNativeExpressAd {
    /** Code the SDK gives when it has no ad to fill. */
    public static final int NO_AD = 5004;
    private ADListener listener;

    public BaseNativeExpressAd(Context context, ADSize size, String appId, String posId, String ext) {
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    /** Event 1: the request failed, here always for want of an ad. */
    public void loadAD(int count) {
        if (listener != null) {
            listener.onADEvent(new ADEvent(1, new Object[]{NO_AD, "no ad"}));
        }
    }

    public void loadAD(int count, LoadAdParams params) {
        loadAD(count);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int duration) {
    }

    public void setMaxVideoDuration(int duration) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public int getECPM() {
        return -1;
    }

    public void setECPMLevel(String level) {
    }
}
