package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.fragment.WXFileFragment;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * After a delete task signals, asks the fragment to redraw its delete view from a list of title
 * groups.
 */
public class DelFileViewObserver implements Observer<String> {
    public final WxFilePresenter presenter;
    public final List titles;

    public DelFileViewObserver(WxFilePresenter presenter, List titles) {
        this.presenter = presenter;
        // The list reference is stored when the observer is built; deleteFiles passes
        // presenter.titles as it stood at that call.
        this.titles = titles;
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(String value) {
        ((WXFileFragment)this.presenter.view).updateDelFileView(this.titles);
    }

    public void onSubscribe(Disposable disposable) {
    }
}
