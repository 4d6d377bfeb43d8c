/*
 * Observes a copy's progress stream: it keeps the subscription on the presenter, passes each
 * progress value to the view, and closes the loading dialog when the stream ends, by error or
 * normally.
 */
package app.clean.core.ui.files.presenter;

import app.clean.task.FileScanPresenter2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 复制进度
 */
public class FileCopyConsumer implements Observer<Integer> {
    public final FileScanPresenter2 presenter;

    public FileCopyConsumer(FileScanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeping the Disposable on the presenter lets the copy be disposed from there.
        presenter.disposable = d;
    }

    @Override
    public void onNext(Integer progress) {
        presenter.view.copySuccess(progress);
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
