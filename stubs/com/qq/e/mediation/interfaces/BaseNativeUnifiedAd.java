// Stand-in for the GDT (Tencent YLH) ad SDK's mediation base of self-rendered feed adapters: no ad is ever served here.
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

public class BaseNativeUnifiedAd {
    /** Code the SDK gives when it has no ad to fill. */
    public static final int NO_AD = 5004;
    private ADListener listener;

    public BaseNativeUnifiedAd(Context context, String appId, String posId, String ext) {
    }

    public void setAdListener(ADListener listener) {
        this.listener = listener;
    }

    /** Event 2: the request failed, here always for want of an ad. */
    public void loadData(int count) {
        if (listener != null) {
            listener.onADEvent(new ADEvent(2, new Object[]{NO_AD, "no ad"}));
        }
    }
}
