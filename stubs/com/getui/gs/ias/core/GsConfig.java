// Stand-in for the Getui statistics SDK's GsConfig: settings are kept, nothing is sent.
package com.getui.gs.ias.core;

public class GsConfig {
    private static boolean debugEnable;
    private static String installChannel = "";

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setInstallChannel(String channel) {
        installChannel = channel;
    }
}
