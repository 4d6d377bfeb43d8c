package app.device.probe.net;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

/**
 * Reads the WiFi link's state as Android reports it: speed, gateway and name.
 */
public final class NetProbe {

    public enum WifiSignal {
        STRONG,
        MEDIUM,
        WEAK
    }

    public enum SecurityType {
        PSK,
        EAP,
        WEP,
        NONE,
        UNKNOWN
    }

    static WifiInfo connectionInfo(Context context) {
        if (context == null) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** The link speed in MB/s (Mbps / 8) as a number; "0" without a WiFi link. */
    public final String getSpeedText(Context context) {
        WifiInfo info = connectionInfo(context);
        int linkSpeedMbps = info == null ? 0 : Math.max(info.getLinkSpeed(), 0);
        return String.format(Locale.US, "%.2f", linkSpeedMbps / 8f);
    }

    /** The gateway's IPv4 address that DHCP gave; "" when unknown. */
    public final String getGatewayAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            return "";
        }
        int address = dhcpInfo.gateway;
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "."
                + ((address >> 16) & 0xff) + "." + ((address >> 24) & 0xff);
    }

    /** The connected WiFi's name. */
    public final String getLinkInfo(Context context) {
        return new WifiUtil().getSsid(context);
    }
}
