package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and
 * ends it when the activity is destroyed.
 */
public class FlowableLifecycleTransformer implements io.reactivex.FlowableTransformer {

    public final RxAppCompatActivity activity;

    public FlowableLifecycleTransformer(final RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public org.reactivestreams.Publisher apply(io.reactivex.Flowable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY));
    }
}
