package app.clean.wechat.scan;

import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Waits for a delete task to finish, then closes the loading dialog and hands the deleted items to
 * the activity.
 */
public class DeleteAudObserver implements Observer<String> {
    public final WechatAudPresenter presenter;
    public final List items;

    public DeleteAudObserver(WechatAudPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public void onComplete() {
        // Doing this in onComplete rather than onNext runs it once after the task has finished,
        // and the dialog closes before deleteSuccess.
        this.presenter.view.cancelLoadingDialog();
        ((WechatCleanAudActivity)this.presenter.view).deleteSuccess(this.items);
    }

    public void onError(Throwable e) {
    }

    public void onNext(String value) {
    }

    public void onSubscribe(Disposable disposable) {
    }
}
