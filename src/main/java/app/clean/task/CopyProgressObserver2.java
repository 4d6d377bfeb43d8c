/*
 * Passes copy progress percentages to the presenter's view and closes the loading dialog when the
 * stream ends, whether by error or by completion.
 */
package app.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyProgressObserver2 implements Observer<Integer> {

    public final WxImgSavePresenter presenter;

    public CopyProgressObserver2(WxImgSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored on the presenter, replacing any earlier Disposable, so the running copy can be
        // cancelled through it.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer value) {
        presenter.view.copySuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }
}
