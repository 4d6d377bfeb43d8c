/*
 * Reacts to a video delete task by passing the file list, fixed at construction, to the video
 * management activity on each item. Errors and completion are ignored.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CleanVideoObserver implements io.reactivex.Observer<String> {

    public final VideoManagePresenter model;
    public final List files;

    public CleanVideoObserver(VideoManagePresenter presenter, List files) {
        this.model = presenter;
        this.files = files;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull String s) {
        ((CleanVideoManageActivity) model.view).updateDelFileView(files);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
