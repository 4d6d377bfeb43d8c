/*
 * Runnable that, when run, adds an item with code 0 and the SCANNING callback to the WiFi scan
 * fragment, passing true to addScanItem.
 */
package app.toolbox.task;

import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanItem;
import app.text.StringDecoder;

import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 添加现测item
 */
public final class AddWifiScanItemTask implements Runnable {
    public final WiFiSecurityScanFragment fragment;

    public AddWifiScanItemTask(WiFiSecurityScanFragment wiFiSecurityScanFragment) {
        this.fragment = wiFiSecurityScanFragment;
    }

    @Override
    public final void run() {
        WiFiSecurityScanFragment wiFiSecurityScanFragment = this.fragment;
        // A null fragment is accepted by the constructor and rejected only here, when the task
        // runs.
        Intrinsics.checkNotNullParameter(wiFiSecurityScanFragment, StringDecoder.decode(""));
        wiFiSecurityScanFragment.addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanCallback.SCANNING), true);
    }
}
