/*
 * While the head group of the scan runs, it polls every 200 ms and raises the merge flag on
 * picture, video, audio and document. It stops once the scanner sets headFinished.
 */
package clean.wx.scan;

import android.os.SystemClock;

/**
 * 扫描常用类（图片、视频、语音、文档）期间，定时让扫描结果并入列表
 */
public final class ScanStartCallback implements Runnable {
    public final WxCleanScanner scanner;

    public ScanStartCallback(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        while (!scanner.headFinished) {
            SystemClock.sleep(200);
            WxCleanScanner.pictureInfo.setMergTemp(true);
            WxCleanScanner.videoInfo.setMergTemp(true);
            WxCleanScanner.audioInfo.setMergTemp(true);
            WxCleanScanner.documentInfo.setMergTemp(true);
        }
    }
}
