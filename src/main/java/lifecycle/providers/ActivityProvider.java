/*
 * Raw javax.inject Provider that hands out the activity kept in an ActivityHolder. get delegates
 * to the static getActivity, which throws NullPointerException when the holder's activity is null.
 */
package lifecycle.providers;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.text.StringDecoder;

public final class ActivityProvider implements Provider {

    public final ActivityHolder holder;

    public ActivityProvider(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return getActivity(this.holder);
    }

    /**
     * Reads the holder on each call, so it reflects whatever activity the public field holds at
     * that moment.
     */
    public static RxAppCompatActivity getActivity(ActivityHolder holderInstance) {
        RxAppCompatActivity activity = holderInstance.getActivity();
        Objects.requireNonNull(activity, StringDecoder.decode(""));
        return activity;
    }
}
