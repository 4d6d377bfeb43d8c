package app.common.ad.event;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, in the app's preferences, when a tool last ran.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static SharedPreferences.Editor create(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    /** Stores the current time under the key. */
    public static void dispatch(SharedPreferences.Editor editor, String key) {
        editor.putLong(key, System.currentTimeMillis()).apply();
    }
}
