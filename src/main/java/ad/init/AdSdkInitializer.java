/*
 * Performs one-time global setup of the mobads SDK. It builds and initializes a BDAdConfig from
 * the app name and the given appsid, then turns on the SDK's device-ID, location, storage and
 * app-list permission settings.
 */
package ad.init;

import android.content.Context;
import android.util.Log;

import app.ad.util.AppUtils;
import app.text.StringDecoder;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

public class AdSdkInitializer {
    public static boolean initialized;

    public static void init(Context context, String appsid) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") + appsid + StringDecoder.decode("") + initialized);
        // Fast exit once setup has run; the synchronized re-check below stops two concurrent first
        // calls from both initializing.
        if (initialized) {
            return;
        }
        synchronized (AdSdkInitializer.class) {
            if (!initialized) {
                // The flag is set before init runs, so if init throws, later calls return early
                // and never retry.
                initialized = true;
                new BDAdConfig.Builder().setAppName(AppUtils.getAppName()).setAppsid(appsid).build(context).init();
                MobadsPermissionSettings.setPermissionReadDeviceID(true);
                MobadsPermissionSettings.setPermissionLocation(true);
                MobadsPermissionSettings.setPermissionStorage(true);
                MobadsPermissionSettings.setPermissionAppList(true);
            }
        }
    }
}
