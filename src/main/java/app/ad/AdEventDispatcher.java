package app.ad;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Preference and formatting helpers for the whitelist and media lists.
 */
public final class AdEventDispatcher {

    public static Set<String> getStringSet(SharedPreferences prefs, String key) {
        return prefs.getStringSet(key, new HashSet<>());
    }

    public static String formatValue(int value, String suffix) {
        return value + suffix;
    }
}
