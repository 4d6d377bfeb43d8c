/*
 * Runs the presenter's recursive scan of currentPath on the subscribing thread, then sends one
 * empty-string signal and completes.
 */
package app.clean.wechat.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ScanFilesTask implements ObservableOnSubscribe<String> {
    public final WxFilePresenter presenter;

    public ScanFilesTask(WxFilePresenter presenter) {
        this.presenter = presenter;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // currentPath must be set first; loadFiles does so before subscribing.
        this.presenter.scanDirectory(this.presenter.currentPath);
        emitter.onNext("");
        emitter.onComplete();
    }
}
