/*
 * Calls the FileScanPresenter view's updateDelFileView with the list captured at construction each
 * time a string arrives. The subscription, error and completion callbacks are empty, so a stream
 * that fails changes nothing on the view.
 */
package app.clean.task;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 视频文件删除结果
 */
public class WxVideoChatObserver implements Observer<String> {

    public final FileScanPresenter presenter;
    public final List files;

    public WxVideoChatObserver(FileScanPresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String r) {
        presenter.view.updateDelFileView(files);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
