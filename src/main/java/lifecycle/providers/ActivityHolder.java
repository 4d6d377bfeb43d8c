/*
 * Wraps one RxAppCompatActivity set by the constructor and returned unchanged by getActivity. The
 * field stays publicly writable.
 */
package lifecycle.providers;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class ActivityHolder {

    public RxAppCompatActivity activity;

    public ActivityHolder(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public RxAppCompatActivity getActivity() {
        return activity;
    }
}
