/*
 * Calls presenter.scanPath on the three paths, in order, on the subscribing thread. It then emits
 * one string and completes, so an observer such as QQImgRefreshObserver acts once, after all three
 * scans. An exception from a scan ends the stream through onError instead.
 */
package app.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/*
 * 路径批量扫描任务
 * */
public class PathBatchTask implements ObservableOnSubscribe<String> {
    public final QQImgPresenter presenter;
    public final String path1;
    public final String path2;
    public final String path3;

    public PathBatchTask(QQImgPresenter presenter, String path1, String path2, String path3) {
        this.presenter = presenter;
        this.path1 = path1;
        this.path2 = path2;
        this.path3 = path3;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        presenter.scanPath(path1);
        presenter.scanPath(path2);
        presenter.scanPath(path3);
        emitter.onNext("");
        emitter.onComplete();
    }
}
