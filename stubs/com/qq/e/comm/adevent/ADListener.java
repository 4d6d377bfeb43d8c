// Stand-in for the GDT (Tencent YLH) ad SDK's adapter event listener: no ad is ever served here.
package com.qq.e.comm.adevent;

public interface ADListener {
    void onADEvent(ADEvent event);
}
