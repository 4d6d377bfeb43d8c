// Stand-in for the Baidu Mobads (BQT) SDK's banner view: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner view; once given its listener it reports that it has no ad. */
public class AdView extends RelativeLayout {
    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public void setListener(AdViewListener listener) {
        if (listener != null) {
            post(() -> listener.onAdFailed("no ad"));
        }
    }
}
