package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and
 * ends it when the activity is destroyed.
 */
public class ObservableLifecycleTransformer implements io.reactivex.ObservableTransformer {
    public final RxAppCompatActivity activity;

    public ObservableLifecycleTransformer(final RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY));
    }
}
