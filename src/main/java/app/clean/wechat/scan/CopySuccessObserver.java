package app.clean.wechat.scan;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Forwards copy progress percentages to the view and closes the loading dialog when copying ends
 * or fails.
 */
public class CopySuccessObserver implements Observer<Integer> {
    public final WxFilePresenter presenter;

    public CopySuccessObserver(WxFilePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        this.presenter.view.cancelLoadingDialog();
    }

    /**
     * FileCopyTask catches IOException per file, so only other exceptions reach here.
     */
    public void onError(Throwable e) {
        this.presenter.view.cancelLoadingDialog();
    }

    public void onNext(Integer progress) {
        this.presenter.view.copySuccess(progress);
    }

    public void onSubscribe(Disposable disposable) {
    }
}
