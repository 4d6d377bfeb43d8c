/*
 * Splash ad listener. When the ad SDK reports an ad ready to display, it shows the ad inside the
 * view group given at construction, and every other callback keeps the adapter's behaviour.
 */
package app.ads;

import ad.event.AdEventAdapter;

import android.view.ViewGroup;

import app.text.StringDecoder;

import com.solroto.adsdk.model.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdListener extends AdEventAdapter {
    public final ViewGroup container;

    public SplashAdListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public void onAdDisplay(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, StringDecoder.decode(""));
        adInfo.showAd(container);
    }

}
