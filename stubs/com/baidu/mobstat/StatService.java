// Stand-in for the Baidu Mobile Statistics SDK's StatService: records nothing remote.
package com.baidu.mobstat;

import android.content.Context;

/**
 * Every method here has an empty body, while the real StatService records and uploads statistics.
 */
public class StatService {
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void setAppChannel(Context context, String channel, boolean withChannel) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void setPushId(Context context, MtjConfig.PushPlatform platform, String pushId) {
    }

    public static void start(Context context) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
