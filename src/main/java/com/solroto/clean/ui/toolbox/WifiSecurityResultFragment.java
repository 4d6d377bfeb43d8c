/*
 * Builds the Wi-Fi scan result screen. initView gathers the link speed, gateway, recorded device
 * list, signal strength, security type and local IPv4 address. It packs them into four ScanReport
 * groups, hands them to a lazily created WifiListAdapter and shows that adapter in an
 * ExpandableListView. The saved record comes from ScanPrefs, and live readings come from NetProbe
 * and the system WifiManager. Back and the speed button both leave the screen through the host
 * activity.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.clean.task.ListUtils;
import app.clean.util.DisplayConstants;
import app.clean.util.Logger2;
import app.clean.util.NumberUtils;
import app.clean.util.ScanPrefs;
import app.common.AppConfig2;
import app.device.probe.net.NetProbe;
import app.support.AdEventDispatcher;
import app.text.StringDecoder;
import app.toolbox.model.ScanReport;
import app.toolbox.model.ScanResult;
import app.toolbox.model.ScanType;
import app.wifi.list.WifiListAdapter;
import system.info.StringConstants;
import system.info.WifiHelper;

import com.google.gson.Gson;
import com.solroto.clean.CleanModule;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.dorvelia.NewCleanDorveLiaPlusActivity;
import com.together.yyfc.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 扫描完后展示结果
 */
public final class WifiSecurityResultFragment extends SimpleFragment {
    /**
     * Holds the adapter built by the factory. The first getMAdapter call creates it and later
     * calls return that same instance, so the groups filled in initView are the ones the list view
     * displays.
     */
    private final Lazy adapterLazy = ListUtils.lazy(WifiListAdapterFactory.INSTANCE);

    public final WifiListAdapter getMAdapter() {
        return (WifiListAdapter) this.adapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_result;
    }

    /**
     * Runs the whole pipeline top to bottom. Every view lookup goes through getView(), so this
     * needs the fragment's view to already exist.
     */
    @Override
    public void initView() {
        View view = getView();
        View findViewById = view == null ? null : view.findViewById(R.id.back_title);
        ((AppCompatTextView) findViewById).setOnClickListener(v -> onBackClick(this, v));
        int state = ScanPrefs.INIT_STATE;
        // Stores the current time in milliseconds under a decoded key.
        AdEventDispatcher.getPrefsEditor("", CleanModule.getContext()).putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        long timestamp = ScanPrefs.getRecord().timestamp;
        List deviceItems = ScanPrefs.getRecord().items;
        // A record without a timestamp gets a random value between 10 and 1000 instead; that value
        // ends up as the time text in the detail group.
        if (timestamp == 0L) {
            timestamp = NumberUtils.randomInt(10, 1000);
        }
        NetProbe netProbe = new NetProbe();
        Activity activity = this.mActivity;
        String speedText = netProbe.getSpeedText(activity == null ? null : activity.getApplicationContext());
        int speed;
        // When the speed text contains the decoded marker, the marker is stripped, the rest is
        // trimmed, parsed as a double and multiplied by 1024. For example, a remainder of "0.25"
        // gives 256. Text that does not parse throws NumberFormatException. Without the marker, a
        // random speed from 100 to 500 is used.
        if (speedText.contains(StringDecoder.decode(""))) {
            speed = (int) (Double.parseDouble(StringsKt.trim((CharSequence) speedText.replace(StringDecoder.decode(""), "")).toString()) * 1024);
        } else {
            speed = NumberUtils.randomInt(100, 500);
        }
        // 网速分档
        int status = (speed >= 0 && speed <= 50) ? 1
                : (51 <= speed && speed <= 100) ? 2 : (101 <= speed && speed <= 300) ? 3 : 4;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        String unit;
        // Above 1024 the displayed number is integer-divided by 1024, so 2560 shows as 2.
        if (speed > 1024) {
            sb.append(speed / 1024);
            unit = "";
        } else {
            sb.append(speed);
            unit = "";
        }
        String joinText = AdEventDispatcher.joinText(unit, sb);
        // Above 500 the speed button is hidden. Otherwise it is shown and wired to
        // onSpeedButtonClick.
        if (speed > 500) {
            View view2 = getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.sub_title);
            ((AppCompatTextView) findViewById2).setText(StringDecoder.decode(""));
            View view3 = getView();
            View findViewById3 = view3 == null ? null : view3.findViewById(R.id.go_net_speed_button);
            ((AppCompatButton) findViewById3).setVisibility(View.GONE);
        } else {
            View view4 = getView();
            View findViewById4 = view4 == null ? null : view4.findViewById(R.id.sub_title);
            ((AppCompatTextView) findViewById4).setText(StringDecoder.decode(""));
            View view5 = getView();
            View findViewById5 = view5 == null ? null : view5.findViewById(R.id.go_net_speed_button);
            ((AppCompatButton) findViewById5).setVisibility(View.VISIBLE);
            View view6 = getView();
            View findViewById6 = view6 == null ? null : view6.findViewById(R.id.go_net_speed_button);
            ((AppCompatButton) findViewById6).setOnClickListener(v -> onSpeedButtonClick(this, v));
        }
        // The tier above gives 1 for 0–50, 2 for 51–100, 3 for 101–300 and 4 for everything else,
        // including negative values. A speed of 256 gives tier 3.
        ScanResult.ScanCode scanCode = new ScanResult.ScanCode(status);
        List speedResults = CollectionsKt.mutableListOf(new ScanResult[]{new ScanResult(scanCode)});
        ScanType scanType = ScanType.SPEED;
        // Speed report; it becomes group 0 in the list below.
        ScanReport speedReport = new ScanReport(0L, R.mipmap.wifi_result_max_speed, joinText, scanType, speedResults);
        int mode = DisplayConstants.DEFAULT_MODE;
        String deviceName = Build.BRAND + " " + Build.DEVICE;
        String gatewayAddress = netProbe.getGatewayAddress(mActivity == null ? null : mActivity.getApplicationContext());
        // Pairs the local brand/device name and the gateway address with the items saved in the
        // scan record.
        ScanResult.ScanDetail scanDetail = new ScanResult.ScanDetail(deviceName, gatewayAddress, deviceItems);
        List deviceResults = CollectionsKt.mutableListOf(new ScanResult[]{new ScanResult(scanDetail)});
        // With a non-empty record, the count in the title is the item count plus one, so 3
        // recorded items show 4.
        String deviceTitle = deviceItems.isEmpty() ? StringDecoder.decode("")
                : StringDecoder.decode("") + (deviceItems.size() + 1) + "";
        ScanType deviceType = ScanType.DEVICE;
        ScanReport deviceReport = new ScanReport(0L, R.mipmap.wifi_result_online_device, deviceTitle, deviceType, deviceResults);
        // Security group content is the two fixed ids 0 and 1.
        ScanResult.ScanId[] scanIds = {new ScanResult.ScanId(0), new ScanResult.ScanId(1)};
        List securityResults = CollectionsKt.mutableListOf(new ScanResult[]{new ScanResult(scanIds)});
        String securityTitle = StringDecoder.decode("");
        ScanType securityType = ScanType.SECURITY;
        ScanReport securityReport = new ScanReport(0L, R.mipmap.wifi_result_net_security, securityTitle, securityType, securityResults);
        Context context = mActivity == null ? null : mActivity.getApplicationContext();
        Object helper = WifiHelper.INSTANCE;
        // This WifiManager lookup only feeds the SSID log line and the RSSI reading below.
        WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("")))
                .getConnectionInfo();
        Logger2.d(connectionInfo.getSSID() + StringDecoder.decode("") + connectionInfo);
        int rssi = connectionInfo.getRssi();
        int signalLevel;
        // RSSI tiers use strict bounds: -60 gives level 2, but exactly -50, 0 or any value at or
        // below -70 falls to level 3.
        if (rssi > -50 && rssi < 0) {
            signalLevel = 1;
        } else if (rssi > -70 && rssi < -50) {
            signalLevel = 2;
        } else {
            signalLevel = 3;
        }
        // Levels 1, 2 and 3 map to STRONG, MEDIUM and WEAK. The enum ordinal then picks the text.
        int signalOrdinal = (signalLevel != 1 ? signalLevel != 2 ? signalLevel != 3 ? NetProbe.WifiSignal.MEDIUM : NetProbe.WifiSignal.WEAK : NetProbe.WifiSignal.MEDIUM
                : NetProbe.WifiSignal.STRONG).ordinal();
        String signalText;
        // Ordinals 0, 1 and 2 each pick a decoded text. Any other ordinal throws
        // NoWhenBranchMatchedException.
        if (signalOrdinal != 0) {
            if (signalOrdinal != 1) {
                if (signalOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                signalText = StringDecoder.decode("");
            } else {
                signalText = StringDecoder.decode("");
            }
        } else {
            signalText = StringDecoder.decode("");
        }
        Context hostContext;
        if (this.mActivity == null) {
            hostContext = null;
        } else {
            hostContext = this.mActivity.getApplicationContext();
        }
        Context appContext;
        Object systemService;
        // A second WifiManager lookup, this time with null checks. A missing context or service
        // ends in a NullPointerException with a decoded message.
        if (hostContext != null && (appContext = hostContext.getApplicationContext()) != null) {
            systemService = appContext.getSystemService(StringDecoder.decode(""));
        } else {
            systemService = null;
        }
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        WifiManager wifiManager = (WifiManager) systemService;
        WifiInfo currentInfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        NetProbe.SecurityType securityLevel = NetProbe.SecurityType.UNKNOWN;
        // A null list of configured networks, or no matching entry, leaves the type at UNKNOWN.
        if (configuredNetworks != null) {
            for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                String configSsid = wifiConfiguration.SSID;
                configSsid.replace(StringDecoder.decode(""), "");
                String ssid = currentInfo.getSSID();
                ssid.replace(StringDecoder.decode(""), "");
                // A saved network counts as the current one only when both the SSID and the
                // network id match. The first match ends the loop.
                if (Objects.equals(ssid, configSsid) && currentInfo.getNetworkId() == wifiConfiguration.networkId) {
                    // Uses the WifiConfiguration.KeyMgmt bits: bit 1 (WPA_PSK) gives PSK. Bit 2 or
                    // 3 (WPA_EAP, IEEE8021X) gives EAP. Otherwise a non-null first WEP key gives
                    // WEP, and anything else gives NONE.
                    securityLevel = wifiConfiguration.allowedKeyManagement.get(1) ? NetProbe.SecurityType.PSK
                            : !wifiConfiguration.allowedKeyManagement.get(2) && !wifiConfiguration.allowedKeyManagement.get(3)
                            ? wifiConfiguration.wepKeys[0] != null ? NetProbe.SecurityType.WEP : NetProbe.SecurityType.NONE
                            : NetProbe.SecurityType.EAP;
                    break;
                }
            }
        }
        int securityOrdinal = securityLevel.ordinal();
        String securityText;
        // Five ordinals, 0 to 4, each pick a decoded text. Any other value throws
        // NoWhenBranchMatchedException.
        if (securityOrdinal != 0) {
            if (securityOrdinal != 1) {
                if (securityOrdinal != 2) {
                    if (securityOrdinal != 3) {
                        if (securityOrdinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        securityText = StringDecoder.decode("");
                    } else {
                        securityText = StringDecoder.decode("");
                    }
                } else {
                    securityText = StringDecoder.decode("");
                }
            } else {
                securityText = StringDecoder.decode("");
            }
        } else {
            securityText = StringDecoder.decode("");
        }
        String linkInfo = netProbe.getLinkInfo(mActivity == null ? null : mActivity.getApplicationContext());
        // Converts the record timestamp, or the random fallback, to text for the detail group.
        String timeText = AdEventDispatcher.joinText("", new StringBuilder().append(timestamp));
        if (this.mActivity != null) {
            this.mActivity.getApplicationContext();
        }
        Object helper2 = WifiHelper.INSTANCE;
        String ipAddress = null;
        try {
            ipAddress = null;
            // Walks every address of every interface and skips loopback addresses. Each IPv4
            // address found overwrites the previous one, so the last one visited wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                Iterator<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses()).iterator();
                while (addresses.hasNext()) {
                    InetAddress address = addresses.next();
                    if (!address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress().toUpperCase(Locale.getDefault());
                        if (address instanceof Inet4Address) {
                            ipAddress = hostAddress;
                        }
                    }
                }
            }
        } catch (SocketException unused) {
            // On a SocketException, ipAddress keeps whatever was found before the failure,
            // possibly null, and that value is passed to formatIp.
            String text = StringConstants.text;
        }
        String formatIp = AppConfig2.formatIp(ipAddress);
        String detailGatewayAddress = netProbe.getGatewayAddress(mActivity == null ? null : mActivity.getApplicationContext());
        // One ScanInfo carries all six detail values: link info, signal text, time text, security
        // text, IP and gateway.
        ScanResult.ScanInfo[] infoArr = {new ScanResult.ScanInfo(linkInfo, signalText, timeText, securityText, formatIp, detailGatewayAddress)};
        List detailResults = CollectionsKt.mutableListOf(new ScanResult[]{new ScanResult(infoArr)});
        String detailTitle = StringDecoder.decode("");
        ScanType detailType = ScanType.DETAIL;
        // The order of this list sets the group positions: speed 0, device 1, security 2, detail
        // 3.
        List reports = CollectionsKt.listOf(new ScanReport[]{speedReport, deviceReport, securityReport,
                new ScanReport(0L, R.mipmap.wifi_result_net_detail, detailTitle, detailType, detailResults)});
        // The adapter's groups are replaced only while the fragment is attached to an activity
        // with an application context. Clearing first keeps a repeated initView from duplicating
        // groups.
        if (this.mActivity != null) {
            Context adapterContext = this.mActivity.getApplicationContext();
            if (adapterContext != null) {
                WifiListAdapter mAdapter = getMAdapter();
                mAdapter.groups.clear();
                mAdapter.groups.addAll(reports);
            }
        }
        View view7 = getView();
        // The adapter is set before any expandGroup call, so the four group positions already
        // exist.
        View findViewById7 = view7 == null ? null : view7.findViewById(R.id.expand_list_view);
        ((ExpandableListView) findViewById7).setAdapter(getMAdapter());
        // Expands positions 0 to 3, which covers all four reports built above.
        View view8 = getView();
        View findViewById8 = view8 == null ? null : view8.findViewById(R.id.expand_list_view);
        ((ExpandableListView) findViewById8).expandGroup(0);
        View view9 = getView();
        View findViewById9 = view9 == null ? null : view9.findViewById(R.id.expand_list_view);
        ((ExpandableListView) findViewById9).expandGroup(1);
        View view10 = getView();
        View findViewById10 = view10 == null ? null : view10.findViewById(R.id.expand_list_view);
        ((ExpandableListView) findViewById10).expandGroup(2);
        View view11 = getView();
        View findViewById11 = view11 == null ? null : view11.findViewById(R.id.expand_list_view);
        ((ExpandableListView) findViewById11).expandGroup(3);
    }

    /**
     * Forwards the click to the host activity's back handling. When the fragment is detached, the
     * click does nothing.
     */
    private static final void onBackClick(WifiSecurityResultFragment wifiSecurityResultFragment, View view) {
        Activity activity = wifiSecurityResultFragment.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void onSpeedButtonClick(WifiSecurityResultFragment wifiSecurityResultFragment, View view) {
        // ScanPrefs decides the target: NetWorkActivity when the backoff is due, otherwise the
        // other activity started with 8 and false.
        if (ScanPrefs.isBackoffDue()) {
            wifiSecurityResultFragment.startActivity(NetWorkActivity.class);
        } else {
            NewCleanDorveLiaPlusActivity.Companion.start(wifiSecurityResultFragment.mActivity, 8, false);
        }
        // The host activity is finished on both branches, after the next screen has been started.
        Activity activity = wifiSecurityResultFragment.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        // Pass-through to the base fragment; nothing extra happens on pause.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {}
}
