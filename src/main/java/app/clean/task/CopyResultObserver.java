/*
 * Relays the result of a copy task to the file scan view. It stores the subscription in the
 * presenter's disposable field and reports the copied count from each item. Both error and
 * completion close the loading dialog.
 */
package app.clean.task;

import io.reactivex.disposables.Disposable;

public class CopyResultObserver implements io.reactivex.Observer<Integer> {
    public final FileScanPresenter presenter;

    public CopyResultObserver(FileScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        presenter.disposable = d;

    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull Integer integer) {
        presenter.view.copySuccess(integer);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }
}
