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
    public void onError(Throwable arg1) {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable arg1) {
        presenter.disposable = arg1;
    }

    @Override
    public void onNext(Object arg1) {
        presenter.view.copySuccess((Integer) arg1);
    }
}
