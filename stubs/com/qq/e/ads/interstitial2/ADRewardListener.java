// Stand-in for the GDT (Tencent YLH) ad SDK's reward listener: no ad is ever served here.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
