/*
 * startForResult stores the request and launches it at once if the fragment is already added;
 * otherwise onCreate launches it. onActivityResult then passes the result Intent, which may be
 * null, to the callback when the request code matches.
 */
package resultapi;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * A view-less fragment that starts one activity for its result and hands the result's data to a
 * callback.
 */
public class TransparentFragment extends Fragment {
    private int requestCode;
    private Intent intent;
    private Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public void startForResult(int requestCode, Intent intent, Function1<?, ?> callback) {
        this.requestCode = requestCode;
        this.intent = intent;
        this.callback = (Function1<Object, ?>) callback;
        if (isAdded()) {
            launch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launch();
    }

    private void launch() {
        if (intent != null) {
            Intent pending = intent;
            // The intent is cleared before the start, so a later launch, such as from onCreate
            // after a direct start, finds no intent and does nothing.
            intent = null;
            startActivityForResult(pending, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && callback != null) {
            callback.invoke(data);
        }
    }
}
