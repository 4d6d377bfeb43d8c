/*
 * Receives the outcome of TTAdSdk initialization and only logs a fixed message for each case; the
 * failure code and message are dropped.
 */
package ads.sdk.init;

import app.ad.util.AdLogger;
import app.text.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class InitCallbackListener implements TTAdSdk.InitCallback {
    public InitCallbackListener() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.InitCallback
    public void fail(int code, String message) {
        AdLogger.log(StringDecoder.decode(""));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdSdk.InitCallback
    public void success() {
        AdLogger.log(StringDecoder.decode(""));
    }
}
