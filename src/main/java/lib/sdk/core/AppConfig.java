package lib.sdk.core;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** The app's identity for the SDK layer: context, app id and channel, and its key-value store. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static Context context;
    public static String appId = "";
    public static String channel = "";

    private AppConfig() {
    }

    public MMKV getStore() {
        return MMKV.mmkvWithID("sdk_core");
    }
}
