package app.clean.wechat.scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * When a delete task completes, closes the view's loading dialog and then reports success; emitted
 * values and errors are ignored.
 */
public class FileDeleteObserver implements Observer<String> {
    public final WechatFilePresenter presenter;

    public FileDeleteObserver(WechatFilePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        this.presenter.view.cancelLoadingDialog();
        this.presenter.view.deleteSuccess();
    }

    public void onError(Throwable e) {
    }

    public void onNext(String value) {
    }

    public void onSubscribe(Disposable disposable) {
    }
}
