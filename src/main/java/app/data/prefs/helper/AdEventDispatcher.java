package app.data.prefs.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small shared helpers for preference edits.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static SharedPreferences.Editor getPrefs(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public static String buildKey(String prefix, String text) {
        return prefix + text;
    }

    public static String hashText(String text) {
        return text;
    }
}
