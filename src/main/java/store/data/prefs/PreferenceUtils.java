package store.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference files.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
