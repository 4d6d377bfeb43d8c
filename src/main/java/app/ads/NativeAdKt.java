package app.ads;

import ad.event.AdEventAdapter;
import ad.preload.MadStrategyProvider;

import app.text.StringDecoder;

import com.solroto.adsdk.model.AdSize;
import com.solroto.adsdk.model.AdType;

import m.t.c.Intrinsics;

public final class NativeAdKt {
    public static final void loadNativeTemplate(String adCode, AdEventAdapter listener) {
        Intrinsics.e(adCode, StringDecoder.decode(""));
        Intrinsics.e(listener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.go(adCode, new AdSize(0, 0, 0.0f, 7, null), AdType.NATIVE_TEMPLATE, listener);
    }

    public static final void loadNativeTemplateWithSize(String adCode, AdSize adSize, AdEventAdapter listener) {
        Intrinsics.e(adCode, StringDecoder.decode(""));
        Intrinsics.e(adSize, StringDecoder.decode(""));
        Intrinsics.e(listener, StringDecoder.decode(""));
        MadStrategyProvider.INSTANCE.go(adCode, adSize, AdType.NATIVE_TEMPLATE, listener);
    }
}
