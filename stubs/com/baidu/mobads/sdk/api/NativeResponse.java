// Stand-in for the Baidu Mobads (BQT) SDK's feed ad item (never handed out): it answers that it has no ad.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
    interface AdInteractionListener {
        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }
}
