/*
 * Observes an image delete stream for ImagePresenter; only an error acts, closing the view's
 * loading dialog, while values and completion are ignored.
 */
package app.clean.task;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 图片删除完成
 */
public class DeleteFilesObserver implements Observer<String> {
    public final ImagePresenter presenter;

    public DeleteFilesObserver(ImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
    }
}
