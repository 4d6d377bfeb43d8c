/*
 * Static access to TTAdSdk. createAdNative asks the SDK's ad manager for a TTAdNative bound to the
 * given context.
 */
package helper.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Access to the Pangle (CSJ) SDK.
 */
public final class TTSDKUtil {
    private TTSDKUtil() {
    }

    public static TTAdNative createAdNative(Context context, String appId) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
