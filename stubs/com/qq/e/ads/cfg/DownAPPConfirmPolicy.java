// Stand-in for the GDT (Tencent YLH) ad SDK's download confirm policy: no ad is ever served here.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
