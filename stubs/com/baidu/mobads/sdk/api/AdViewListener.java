// Stand-in for the Baidu Mobads (BQT) SDK's banner listener: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import org.json.JSONObject;

public interface AdViewListener {
    void onAdSwitch();

    void onAdShow(JSONObject info);

    void onAdFailed(String reason);

    void onAdReady(AdView view);

    void onAdClick(JSONObject info);

    void onAdClose(JSONObject info);
}
