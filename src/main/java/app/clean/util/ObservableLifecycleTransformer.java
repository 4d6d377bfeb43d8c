package app.clean.util;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Runs the upstream on the io scheduler, delivers on the main thread and
 * ends it when the activity is destroyed.
 */
public class ObservableLifecycleTransformer implements k.a.m_2 {
    public final RxAppCompatActivity activity;

    public ObservableLifecycleTransformer(final RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public k.a.l_2 b(k.a.i_2 upstream) {
        return upstream.o(k.a.x.a.b_4)
                .l(k.a.q.b.a.a())
                .c(activity.bindUntilEvent(b.y.a.f.a.DESTROY));
    }
}
