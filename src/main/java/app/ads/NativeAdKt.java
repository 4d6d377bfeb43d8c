/*
 * Static helpers that request native template ads through the shared strategy provider and hand
 * over the listener, which then receives the load and display callbacks.
 */
package app.ads;

import ad.event.AdEventAdapter;
import ad.preload.MadStrategyProvider;

import app.text.StringDecoder;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdKt {
    /**
     * Requests with a default-constructed AdSize.
     */
    public static final void loadNativeTemplate(String adCode, AdEventAdapter listener) {
        Intrinsics.checkNotNullParameter(adCode, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.go(adCode, new AdSize(), AdType.NATIVE_TEMPLATE, listener);
    }

    /**
     * Does exactly what loadNativeTemplate does, with the same default AdSize and NATIVE_TEMPLATE
     * type.
     */
    public static final void loadAd(String adCode, AdEventAdapter listener) {
        Intrinsics.checkNotNullParameter(adCode, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.go(adCode, new AdSize(), AdType.NATIVE_TEMPLATE, listener);
    }

    /**
     * The same request with a size chosen by the caller. A null size is rejected before the
     * provider is called.
     */
    public static final void loadNativeTemplateWithSize(String adCode, AdSize adSize, AdEventAdapter listener) {
        Intrinsics.checkNotNullParameter(adCode, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adSize, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.go(adCode, adSize, AdType.NATIVE_TEMPLATE, listener);
    }
}
