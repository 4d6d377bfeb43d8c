package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and
 * ends it when the activity is destroyed.
 */
public class FlowableLifecycleTransformer implements k.a.g_2 {

    public final RxAppCompatActivity activity;

    public FlowableLifecycleTransformer(final RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public r.b.a a(k.a.c upstream) {
        return upstream.f(k.a.x.a.b_4)
                .c(k.a.q.b.a.a())
                .b(activity.bindUntilEvent(b.y.a.f.a.DESTROY));
    }
}
