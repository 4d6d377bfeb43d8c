/*
 * Task that initializes TTAdSdk with the application context from AppContextHolder, a config built
 * from the stored builder at run time, and an InitCallbackListener for the result.
 */
package ads.sdk.init;

import android.util.Log;

import app.ad.util.AppContextHolder;
import app.ad.util.ThreadUtils;
import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitializer implements ThreadUtils.Task {
    public final TTAdConfig.Builder config;

    @Override
    public final void run() {
        try {
            TTAdSdk.init(AppContextHolder.getContext(), this.config.build(), new InitCallbackListener());
        } catch (Throwable th) {
            // Any Throwable from building the config or from init is caught and logged here, so it
            // never reaches the thread running the task.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), th);
        }
    }

    public SdkInitializer(TTAdConfig.Builder builder) {
        this.config = builder;
    }
}
