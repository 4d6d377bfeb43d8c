// Stand-in for the Baidu Mobads (BQT) SDK's reward video: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdClose(float progress);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float progress);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void onRewardVerify(boolean verified);

        void playCompletion();
    }

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    /**
     * load reports onAdFailed at once, inside the call, where the real SDK requests an ad from its
     * server.
     */
    public void load() {
        listener.onAdFailed("no ad");
    }

    public void show() {
    }
}
