package app.clean.wechat.scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes each Long size it receives to the scanner view's deleteResult; completion, errors and
 * subscription are ignored.
 */
public class DeleteResultObserver implements Observer<Long> {
    public final WechatScanner presenter;

    public DeleteResultObserver(WechatScanner presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(Long size) {
        this.presenter.view.deleteResult(size);
    }

    public void onSubscribe(Disposable disposable) {
    }
}
