/*
 * Observer that asks the image-save list fragment to update its view for the files captured at
 * construction whenever the delete stream emits. The emitted value, errors, completion and the
 * subscription are all ignored.
 */
package app.clean.task;

import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateDelFileObserver
        implements Observer {
    public final WxImgSavePresenter presenter;
    public final List files;

    public UpdateDelFileObserver(WxImgSavePresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * The cast requires the presenter's view to be the image-save list fragment, and the same
     * captured list is passed on every item.
     */
    @Override
    public void onNext(Object result) {
        ((WXImgSaveListFragment) presenter.view).updateDelFileView(files);
    }
}
