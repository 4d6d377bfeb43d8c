package app.common;

import android.app.Activity;

/** Told when the app's first activity starts and when its last one stops. */
public interface AppForegroundCallback {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
