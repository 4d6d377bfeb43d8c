// Stand-in for the Baidu Mobads (BQT) SDK's content feed loader: it has no service behind it.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the content (news) feed. Without a network service behind it, it hands out the items set
 * with {@link #setContent} (none by default, which it reports as an error, as the SDK does when
 * it has nothing to show).
 */
public class NativeCPUManager {
    public static final int NO_CONTENT = 1040001;
    private static final List<IBasicCPUData> content = new ArrayList<>();

    public interface CPUAdListener {
        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> items);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    /** The items every later request is answered with. */
    public static void setContent(List<? extends IBasicCPUData> items) {
        synchronized (content) {
            content.clear();
            if (items != null) {
                content.addAll(items);
            }
        }
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int page, int channel, boolean showAd) {
        List<IBasicCPUData> items;
        synchronized (content) {
            items = new ArrayList<>(content);
        }
        if (items.isEmpty()) {
            listener.onAdError("no content", NO_CONTENT);
        } else {
            listener.onAdLoaded(items);
        }
    }
}
