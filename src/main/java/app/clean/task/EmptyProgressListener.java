/*
 * Meets the JunkScanner.ScanListener contract while discarding every reported path and size, so a
 * scan using it reports no progress.
 */
package app.clean.task;

import app.clean.util.JunkScanner;

/**
 * Scan listener whose callbacks do nothing.
 */
public class EmptyProgressListener implements JunkScanner.ScanListener {

    public EmptyProgressListener(PhoneCleanPresenter presenter) {

    }

    @Override
    public void onPathScanned(String path){}

    @Override
    public void onSizeFound(long size) {}
}
