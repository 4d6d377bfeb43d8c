package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's private preference files.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** Reads of a type other than the stored one answer the default (see app.prefs.PreferenceUtils). */
    public static SharedPreferences getPreferences(Context context, String name) {
        return app.prefs.PreferenceUtils.getPreferences(context, name);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }
}
