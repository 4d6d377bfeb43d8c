/*
 * Builds display text for the current Wi-Fi link speed. It checks a permission, then an active
 * connected network of Wi-Fi type, then a non-empty SSID, and only then reads the speed. Any
 * failed check leaves value null. Every path ends in AppConfig2.toDisplayText, which produces the
 * returned text.
 */
package system.info;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import app.text.StringDecoder;
import base.module.app.config.AppConfig2;

public class WifiSpeedInfo {
    public final Context context;
    public static final String label = StringDecoder.decode("");

    public WifiSpeedInfo(Context context) {
        this.context = context;
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE})
    public final String getWifiLinkSpeed() {
        String value = null;
        //判断是否有权限
        if (AppConfig2.hasPermission(this.context, StringDecoder.decode(""))) {
            //获取ConnectivityManager，判断wifi是否连接
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(StringDecoder.decode(""));
            // getSystemService can return null, so each nested check guards the next step instead
            // of throwing.
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Only a connected network of TYPE_WIFI goes on; mobile data or no active network
                // keeps value null.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                        && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    //获取wifi管理器
                    WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService(StringDecoder.decode(""));
                    if (wifiManager != null) {
                        //获取wifiInfo
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                            //拼接网络速度
                            int linkSpeed = wifiInfo.getLinkSpeed();
                            // getLinkSpeed reports Mbps, and the decoded unit string is
                            // concatenated directly after that number.
                            String unit = StringDecoder.decode("");
                            value = linkSpeed + unit;
                        }
                    }
                }
            }
        }
        return AppConfig2.toDisplayText(value);
    }
}
