/*
 * Starts the ad SDKs once per process. Every init call records the TopOn id and key. Only the
 * first call also sets the application context if none is held yet, starts AdSdkInitializer with
 * the BQT_APPID string, and queues the CSJ SdkInitializer onto ThreadUtils.executor so that it
 * runs off the calling thread.
 */
package app.adsdk;

import android.app.Application;
import android.content.Context;

import ad.init.AdSdkInitializer;
import ads.sdk.init.SdkInitializer;
import app.ad.util.AdLogger;
import app.ad.util.AppContextHolder;
import app.ad.util.ThreadUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.together.yyfc.R;

/**
 * Starts the ad SDKs the mediation layer loads from.
 */
public final class AdSdk {
    public static String appKey = "";
    public static String topOnAppId = "";
    public static String topOnAppKey = "";
    private static boolean initialized;

    private AdSdk() {
    }

    public static void setAppKey(String key) {
        // Null is stored as an empty key, so the init log line never prints null.
        appKey = key == null ? "" : key;
    }

    /**
     * synchronized together with the initialized flag makes the one-time part run once, even when
     * init is called from several threads.
     */
    public static synchronized void init(Context context, String topOnId, String topOnKey) {
        // These are overwritten on every call, before the guard, so the last caller's values win.
        topOnAppId = topOnId;
        topOnAppKey = topOnKey;
        if (initialized) {
            return;
        }
        initialized = true;
        if (AppContextHolder.getContext() == null) {
            AppContextHolder.setContext((Application) context.getApplicationContext());
        }
        AdSdkInitializer.init(context, context.getString(R.string.BQT_APPID));
        SdkInitializer csj = new SdkInitializer(new TTAdConfig.Builder().appId(context.getString(R.string.CSJ_APPID)));
        ThreadUtils.executor.execute(csj::run);
        AdLogger.log("ad sdk init " + appKey);
    }
}
