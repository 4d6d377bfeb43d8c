/*
 * Runnable that, when run, adds a new item with code 0 and the SCANNING callback to the measure
 * fragment it was built with, passing true to addScanItem.
 */
package app.toolbox.task;

import app.toolbox.model.ScanCallback;
import app.toolbox.model.ScanItem;
import app.text.StringDecoder;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 添加现测item
 */
public final class AddMeasureScanItemTask implements Runnable {
    public final WiFiSecurityMeasureFragment fragment;

    public AddMeasureScanItemTask(WiFiSecurityMeasureFragment wiFiSecurityMeasureFragment) {
        this.fragment = wiFiSecurityMeasureFragment;
    }

    @Override
    public final void run() {
        WiFiSecurityMeasureFragment wiFiSecurityMeasureFragment = this.fragment;
        // The fragment is checked only at run time, not in the constructor, so a null fragment
        // fails when the task runs.
        Intrinsics.checkNotNullParameter(wiFiSecurityMeasureFragment, StringDecoder.decode(""));
        wiFiSecurityMeasureFragment.addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanCallback.SCANNING), true);
    }
}
