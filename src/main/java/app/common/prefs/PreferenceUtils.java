package app.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's named preference files (see app.prefs.PreferenceUtils).
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return app.prefs.PreferenceUtils.getPreferences(context, name);
    }
}
