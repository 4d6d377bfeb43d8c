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
    public void onError(Throwable arg1) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable arg1) {

    }

    @Override
    public void onNext(Object arg1) {
        ((CleanMusicManageActivity) presenter.view).updateData(presenter.musicInfos);
    }
}
