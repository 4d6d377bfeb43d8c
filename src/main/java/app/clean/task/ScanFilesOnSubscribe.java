/*
 * Emits a single empty-string item and completes at once, without touching the presenter, so
 * subscribers only get the signal that this step has run.
 */
package app.clean.task;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 删除后重新读取图片
 */
public class ScanFilesOnSubscribe implements ObservableOnSubscribe<Object> {
    public final ImagePresenter presenter;

    public ScanFilesOnSubscribe(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onNext("");
        emitter.onComplete();
    }
}
