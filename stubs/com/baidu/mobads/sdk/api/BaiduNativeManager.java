// Stand-in for the Baidu Mobads (BQT) SDK's feed ad loader: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {
    public static final int NO_AD = 3040001;

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int code, String message);

        void onNativeLoad(List<? extends NativeResponse> ads);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onNoAd(int code, String message);
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        listener.onNoAd(NO_AD, "no ad");
    }
}
