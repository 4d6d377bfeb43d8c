// Stand-in for the GDT (Tencent YLH) ad SDK's mediation base of splash adapters: no ad is ever served here.
package com.qq.e.mediation.interfaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;

public class BaseSplashAd {
    /** Code the SDK gives when it has no ad to fill. */
    public static final int NO_AD = 5004;
    private ADListener listener;

    public BaseSplashAd(Context context, String appId, String posId, String ext) {
    }

    public void setADListener(ADListener listener) {
        this.listener = listener;
    }

    /** Event 2: no ad, with its error code. */
    public void fetchAdOnly() {
        if (listener != null) {
            listener.onADEvent(new ADEvent(2, new Object[]{NO_AD}));
        }
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void setFetchDelay(int delay) {
    }

    public void setSkipView(View view) {
    }

    public void setSupportZoomOut(boolean support) {
    }

    public void setDeveloperLogo(int resId) {
    }

    public void setDeveloperLogo(byte[] logo) {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public void zoomOutAnimationFinish() {
    }
}
