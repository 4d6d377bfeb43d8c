// Stand-in for the GDT (Tencent YLH) ad SDK's event carried to mediation adapters' listeners: no ad is ever served here.
package com.qq.e.comm.adevent;

public class ADEvent {
    private final int type;
    private final Object[] paras;

    public ADEvent(int type, Object[] paras) {
        this.type = type;
        this.paras = paras == null ? new Object[0] : paras;
    }

    public int getType() {
        return type;
    }

    public Object[] getParas() {
        return paras;
    }
}
