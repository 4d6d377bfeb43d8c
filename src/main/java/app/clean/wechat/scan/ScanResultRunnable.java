/*
 * Runnable that asks the presenter's view, reached through host, for its scan result via
 * getScanResult.
 */
package app.clean.wechat.scan;

public final class ScanResultRunnable implements Runnable{
    public final FileSizeObserver host;

    public ScanResultRunnable(FileSizeObserver host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.presenter.view.getScanResult();
    }
}
