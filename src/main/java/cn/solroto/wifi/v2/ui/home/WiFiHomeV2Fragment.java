package cn.solroto.wifi.v2.ui.home;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.together.yyfc.R;

/** The WiFi tab: the network the phone is on and its signal, as Android reports them. */
public final class WiFiHomeV2Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wifi_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null || !wifiManager.isWifiEnabled() ? null : wifiManager.getConnectionInfo();
        boolean connected = info != null && info.getNetworkId() != -1;
        TextView name = requireView().findViewById(R.id.tv_wifi_name);
        TextView signal = requireView().findViewById(R.id.tv_wifi_signal);
        name.setText(connected ? info.getSSID().replace("\"", "") : getString(R.string.wifi_not_connected));
        signal.setText(connected ? getString(R.string.wifi_signal, WifiManager.calculateSignalLevel(info.getRssi(), 5)) : "");
    }
}
