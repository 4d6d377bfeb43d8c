/*
 * Refreshes the presenter's view with the list given at construction each time a value arrives.
 * The emitted string is ignored. Subscribe, error and complete do nothing.
 */
package app.clean.task;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DelFileViewObserver implements Observer<String>  {

    public final CleanInstallPresenter presenter;

    public final List files;

    public DelFileViewObserver(CleanInstallPresenter presenter, List deletedFiles) {

        this.presenter = presenter;
        this.files = deletedFiles;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        // Passes the same list reference received in the constructor, so changes to it after
        // construction are visible here.
        presenter.view.updateDelFileView(files);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
