// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's ad manager: it answers that it has no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
