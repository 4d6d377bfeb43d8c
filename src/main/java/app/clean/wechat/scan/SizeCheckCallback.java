/*
 * Scan listener that holds an emitter and can push a fixed Long of 10 to it, followed by
 * completion.
 */
package app.clean.wechat.scan;

import clean.wx.scan.WxCleanScanner;
import io.reactivex.ObservableEmitter;

/**
 * 文件扫描回调处理类
 */
public class SizeCheckCallback implements WxCleanScanner.ScanListener {
    public final WechatScanner presenter;
    public final ObservableEmitter emitter;

    public SizeCheckCallback(WechatScanner presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    // 汇总各类型文件大小
    public void checkTotalSizes() {
        WxCleanScanner.pictureInfo.getTotalSize();
        WxCleanScanner.audioInfo.getTotalSize();
        WxCleanScanner.videoInfo.getTotalSize();
        WxCleanScanner.documentInfo.getTotalSize();
    }

    // 发送扫描结果
    public void emitSizeResult() {
        Long result = 10L;
        // onComplete follows at once, so observers see this one value and then the end of the
        // stream.
        this.emitter.onNext(result);
        this.emitter.onComplete();
    }
}
