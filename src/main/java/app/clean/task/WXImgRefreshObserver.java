/*
 * When the scan stream emits, calls presenter.scanImages on the presenter's images list, then
 * passes that list to WXImgCameraFragment.updateImgCamera. The loading dialog closes on either
 * completion or error, and a stream delivers only one of those.
 */
package app.clean.task;

import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/*
 * 微信图片刷新观察者
 * */
public class WXImgRefreshObserver implements Observer<String> {
    public final WXImgPresenter presenter;

    public WXImgRefreshObserver(WXImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        presenter.scanImages(presenter.images);
        ((WXImgCameraFragment) presenter.view).updateImgCamera(presenter.images);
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
