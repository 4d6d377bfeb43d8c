/*
 * Runs the presenter's directory scan for one folder when a Flowable subscriber arrives, then
 * emits a single empty string and completes.
 */
package app.clean.task;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class CacheClearEmitter implements FlowableOnSubscribe<String> {

    public final WxImgSavePresenter presenter;
    public final String path;//文件夹路径

    public CacheClearEmitter(WxImgSavePresenter presenter, String path) {

        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
        //扫描文件夹中的文件信息
        presenter.scanDirectory(path);
        // The value carries no data; it only tells the subscriber that scanDirectory has returned.
        emitter.onNext("");
        emitter.onComplete();
    }

}
