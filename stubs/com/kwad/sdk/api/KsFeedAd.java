// Stand-in for the Kuaishou (KS) ad SDK's feed ad (never handed out): it answers that it has no ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);

    int getECPM();
}
