/*
 * Observer for the video copy stream. It stores its subscription in the presenter, where the copy
 * task disposes it on failure, and forwards each progress value to the view's copySuccess. The
 * loading dialog is closed whether the stream ends by error or completion.
 */
package app.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CopyProgressObserver
        implements Observer {
    public final WxVideoSavePresenter presenter;

    public CopyProgressObserver(WxVideoSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The copy task reads presenter.disposable on failure; without this assignment that field
        // stays at whatever it held before.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Object progress) {
        // Each item must be an Integer percentage, as the copy sources emit.
        presenter.view.copySuccess((Integer) progress);
    }
}
