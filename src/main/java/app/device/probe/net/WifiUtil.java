package app.device.probe.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the WiFi that Android reports the phone is on.
 */
public final class WifiUtil {

    /** Name of the connected WiFi, without quotes; "" when there is none. */
    public final String getSsid(Context context) {
        WifiInfo info = NetProbe.connectionInfo(context);
        if (info == null) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
