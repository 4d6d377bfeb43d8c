// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's dislike dialog: it answers that it has no ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
