/*
 * Receives the type number that a TypeBatchTask emits once its batch is done. It merges that
 * category's remaining items by day and marks the category finished. Then it asks the scanner
 * whether the head group and the whole scan are complete. An error marks everything finished
 * instead.
 */
package clean.wx.scan;

import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 一类目录扫描完：并入剩余结果，标记完成，检查整体是否完成
 */
public final class ScanResultCallback implements Observer<Integer> {
    public final WxCleanScanner scanner;

    public ScanResultCallback(WxCleanScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer type) {
        // Type 2 closes both document and cache, and type 9 closes mine and mine video. Any number
        // without a case closes nothing but still runs both checks.
        switch (type) {
            case 1:
                finish(WxCleanScanner.pictureInfo);
                break;
            case 2:
                finish(WxCleanScanner.documentInfo);
                finish(WxCleanScanner.cacheInfo);
                break;
            case 3:
                finish(WxCleanScanner.videoInfo);
                break;
            case 4:
                finish(WxCleanScanner.audioInfo);
                break;
            case 5:
                finish(WxCleanScanner.apkInfo);
                break;
            case 6:
                finish(WxCleanScanner.archiveInfo);
                break;
            case 8:
                finish(WxCleanScanner.otherInfo);
                break;
            case 9:
                finish(WxCleanScanner.mineInfo);
                finish(WxCleanScanner.mineVideoInfo);
                break;
            case 10:
                finish(WxCleanScanner.miniProgramInfo);
                break;
            default:
                break;
        }
        // The head check runs before the all check on every emission.
        scanner.checkHeadFinished();
        scanner.checkAllFinished();
    }

    private void finish(CleanWxEasyInfo info) {
        // Merging comes before the finished flag, so the last items reach the list before the
        // category counts as done.
        scanner.mergeTempByDay(info);
        info.setFinished(true);
    }

    @Override
    public void onError(Throwable e) {
        // After an error, markAllFinished ends the scan, and the head check lets the head polling
        // stop too.
        scanner.markAllFinished();
        scanner.checkHeadFinished();
    }

    @Override
    public void onComplete() {
    }
}
