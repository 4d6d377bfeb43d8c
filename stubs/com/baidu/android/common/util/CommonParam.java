// Stand-in for the Baidu SDKs' CommonParam: the device's CUID, made here from ANDROID_ID.
package com.baidu.android.common.util;

import android.content.Context;
import android.provider.Settings;

public class CommonParam {
    public static String getCUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
