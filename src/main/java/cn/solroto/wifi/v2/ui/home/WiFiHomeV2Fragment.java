/*
 * The WiFi tab fragment. On creation it inflates the layout, wires the tool table's clicks back to
 * onToolClick through ToolTableClickListener, and adds ToolFragment the first time. On each resume
 * it reads the current connection from WifiManager, shows its name and a signal level, and
 * refreshes the table's items. onToolClick maps table indexes to activities or Navigator launches.
 */
package cn.solroto.wifi.v2.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clean.ui.main.home.ToolTableClickListener;
import app.clean.util.AppUtils;
import app.clean.util.ScanPrefs;
import app.clean.util.ToastUtils;
import app.report.Scheduler;
import app.tools.navigation.Navigator;

import com.solroto.clean.tool.notify.activity.NotifyCleanDetailActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.together.yyfc.R;

/**
 * The WiFi tab: the network the phone is on and its signal, as Android reports them; under it the tool page and the
 * home tool table, whose items open the cleaning tools.
 */
public final class WiFiHomeV2Fragment extends Fragment implements ToolTableClickListener.Target {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wifi_home, container, false);
        HomeToolTableView toolTable = view.findViewById(R.id.home_tool_table);
        toolTable.setOnItemClickListener(new ToolTableClickListener(this));
        // A restored fragment gets its child fragments back from the saved state, so the tool page
        // is added only on a fresh creation.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_tool, ToolFragment.newInstance()).commit();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // No connection info is read when the service is missing or Wi-Fi is off.
        WifiInfo info = wifiManager == null || !wifiManager.isWifiEnabled() ? null : wifiManager.getConnectionInfo();
        // A network id of -1 means the radio is on but no network is joined.
        boolean connected = info != null && info.getNetworkId() != -1;
        TextView name = requireView().findViewById(R.id.tv_wifi_name);
        TextView signal = requireView().findViewById(R.id.tv_wifi_signal);
        // Android reports a named network's SSID in double quotes; these are stripped for display.
        name.setText(connected ? info.getSSID().replace("\"", "") : getString(R.string.wifi_not_connected));
        // calculateSignalLevel maps the RSSI onto levels 0 to 4. With the platform's -100 to -55
        // dBm range, -100 gives 0 and -55 or stronger gives 4. The signal line is blank when there
        // is no connection.
        signal.setText(connected ? getString(R.string.wifi_signal, WifiManager.calculateSignalLevel(info.getRssi(), 5)) : "");
        ((HomeToolTableView) requireView().findViewById(R.id.home_tool_table)).refreshToolItems();
    }

    /** Opens the tool of the table's item, as the finish page's recommend cards open it. */
    @Override
    public void onToolClick(int index) {
        // The indexes come in pairs for the same tool: 1 and 2 open cooling, 3 and 4 the
        // notification path, 5 and 6 the network page. Any unknown index does nothing.
        switch (index) {
            case 0:
                // Index 0 opens only when the target app is installed; otherwise it shows a toast
                // and stops.
                if (!AppUtils.isTargetAppInstalled()) {
                    ToastUtils.showToast(R.string.tool_no_install_chat);
                    return;
                }
                startActivity(new Intent(requireContext(), WechatCleanHomeActivity.class));
                break;
            case 1:
            case 2:
                Navigator.launcher.launchCooling(requireActivity());
                break;
            case 3:
            case 4:
                // When a report is due, the report runs instead of the notification clean page.
                if (ScanPrefs.isReportDue()) {
                    Scheduler.report(requireActivity());
                } else {
                    Navigator.launcher.launchDorveLia(requireActivity(), NotifyCleanDetailActivity.FUNCTION_NOTIFY_CLEAN);
                }
                break;
            case 5:
            case 6:
                startActivity(new Intent(requireContext(), NetWorkActivity.class));
                break;
            case 7:
                startActivity(new Intent(requireContext(), FileHomeActivity.class));
                break;
            case 8:
                startActivity(new Intent(requireContext(), CleanBigFileActivity.class));
                break;
            default:
                break;
        }
    }
}
