/*
 * While the rest of the scan runs, it polls every 200 ms and raises the merge flag on seven
 * categories: cache, other, apk, archive, mine, mine video and mini program.
 */
package clean.wx.scan;

import android.os.SystemClock;

/**
 * 扫描其余各类（缓存、小程序、其他……）期间，定时让扫描结果并入列表
 */
public final class ScanEndCallback implements Runnable {
    public final WxCleanScanner scanner;

    public ScanEndCallback(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // Reads allFinished on each pass. The loop stops only once the scanner sets it, either
        // through checkAllFinished or through markAllFinished after an error.
        while (!scanner.allFinished) {
            SystemClock.sleep(200);
            WxCleanScanner.cacheInfo.setMergTemp(true);
            WxCleanScanner.otherInfo.setMergTemp(true);
            WxCleanScanner.apkInfo.setMergTemp(true);
            WxCleanScanner.archiveInfo.setMergTemp(true);
            WxCleanScanner.mineInfo.setMergTemp(true);
            WxCleanScanner.mineVideoInfo.setMergTemp(true);
            WxCleanScanner.miniProgramInfo.setMergTemp(true);
        }
    }
}
