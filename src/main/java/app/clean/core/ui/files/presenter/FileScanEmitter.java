/*
 * Runs the presenter's directory scan inside subscribe, then emits one empty string and completes,
 * so the scan runs on whatever scheduler the subscription uses.
 */
package app.clean.core.ui.files.presenter;

import app.clean.task.FileScanPresenter2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 扫描目录，把文件按时间分到各组
 */
public class FileScanEmitter implements ObservableOnSubscribe<String> {
    public final FileScanPresenter2 presenter;
    public final String path;

    public FileScanEmitter(FileScanPresenter2 presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        presenter.scanDirectory(path);
        // The empty value is only a done signal; FileScanConsumer does not read it.
        emitter.onNext("");
        emitter.onComplete();
    }
}
