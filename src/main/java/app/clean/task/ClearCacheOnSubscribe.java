package app.clean.task;

public class ClearCacheOnSubscribe
        implements k.a.e_2<String> {
    public final WxVideoSavePresenter presenter;
    public final String path;

    public ClearCacheOnSubscribe(WxVideoSavePresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Override
    public void a(k.a.d<String> emitter) throws Exception {
        presenter.clearCache(path);
        emitter.onNext("");
        emitter.onComplete();
    }
}
