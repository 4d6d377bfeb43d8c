/*
 * Observer that pushes the presenter's whole music list to the music-manage activity on each
 * emitted item, ignoring the item itself. Errors, completion and the subscription are all dropped,
 * so nothing here can dispose the stream.
 */
package app.clean.task;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MusicUpdateObserver
        implements Observer {
    public final MusicManagePresenter presenter;

    public MusicUpdateObserver(MusicManagePresenter presenter) {
        this.presenter = presenter;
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
     * The cast requires the presenter's view to be the music-manage activity.
     */
    @Override
    public void onNext(Object result) {
        ((CleanMusicManageActivity) presenter.view).updateData(presenter.musicInfos);
    }
}
