/*
 * Flowable source that has the presenter scan the given path on the subscribing thread. It then
 * emits one empty string and completes, so subscribers learn only that the scan ended.
 */
package app.clean.task;

public class ClearCacheOnSubscribe
        implements io.reactivex.FlowableOnSubscribe<String> {
    public final WxVideoSavePresenter presenter;
    public final String path;

    public ClearCacheOnSubscribe(WxVideoSavePresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter<String> emitter) throws Exception {
        // If the scan throws, subscribe ends before any item and Flowable.create delivers the
        // exception as onError.
        presenter.scanDirectory(path);
        emitter.onNext("");
        emitter.onComplete();
    }
}
