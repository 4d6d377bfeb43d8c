/*
 * Receives the end of a directory scan, refreshes each group's size in presenter.titles and gives
 * the groups to the fragment, then closes the loading dialog.
 */
package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ImgChatObserver implements Observer<String> {
    public final WxFilePresenter presenter;

    public ImgChatObserver(WxFilePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete() {
        this.presenter.view.cancelLoadingDialog();
    }

    public void onError(Throwable e) {
        this.presenter.view.cancelLoadingDialog();
    }

    public void onNext(String value) {
        // Sizes are recomputed before updateImgChat so the fragment sees totals that include the
        // newly found files.
        this.presenter.updateTitleSizes(this.presenter.titles);
        ((WXFileFragment)this.presenter.view).updateImgChat(this.presenter.titles);
    }

    public void onSubscribe(Disposable disposable) {
    }
}
