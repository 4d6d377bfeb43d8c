/*
 * Hands presenter.videos to the view on each emitted string, and cancels the loading dialog on
 * both error and completion, so the dialog closes however the stream ends.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 视频文件列表扫描结果
 */
public class VideoManageObserver implements Observer<String> {


    public final VideoManagePresenter presenter;

    public VideoManageObserver(VideoManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        ((CleanVideoManageActivity) presenter.view).updateData(presenter.videos);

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
