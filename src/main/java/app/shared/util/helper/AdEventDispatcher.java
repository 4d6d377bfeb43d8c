/*
 * Static shortcuts for private-mode preference editing and string building; each call returns a
 * fresh editor or builder that the caller owns.
 */
package app.shared.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference editor and string building helpers for the scan records.
 */
public final class AdEventDispatcher {

    public static SharedPreferences.Editor editPrefs(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static void removeKey(SharedPreferences.Editor editor, String key) {
        // commit writes synchronously on the calling thread, unlike apply.
        editor.remove(key).commit();
    }
}
