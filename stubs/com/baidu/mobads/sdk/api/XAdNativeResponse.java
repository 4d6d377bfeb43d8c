// Stand-in for the Baidu Mobads (BQT) SDK's feed ad item (never handed out): it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface XAdNativeResponse extends NativeResponse {
    void setAdDislikeListener(AdDislikeListener listener);

    void registerViewForInteraction(View view, AdInteractionListener listener);
}
