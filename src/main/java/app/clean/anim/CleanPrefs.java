/*
 * Stores values in SharedPreferences obtained from PreferenceUtils: a string set that can be
 * seeded with defaults and extended, a boolean flag that reads true when unset, and arbitrary
 * boolean and long entries. Key names are decoded once in the static initializer. The string-set
 * methods look up preferences on every call through the application context. The boolean and long
 * methods share the lazily cached prefs field.
 */
package app.clean.anim;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.clean.util.AppContextHolder;
import app.text.StringDecoder;
import app.prefs.PreferenceUtils;

import java.util.HashSet;
import java.util.Set;

public class CleanPrefs {
    public static final String keyStringSet;
    public static final String keyExtra;
    public static final String keyFlag;
    public static final String keyLong;
    /**
     * Filled by whichever of getLong, getFlag, setBoolean or setLong runs first, from the context
     * that call receives; later calls ignore their context argument.
     */
    public static SharedPreferences prefs;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        keyFlag = StringDecoder.decode("");
        keyStringSet = StringDecoder.decode("");
        keyLong = StringDecoder.decode("");
        keyExtra = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * A null array does nothing. An empty array replaces the stored set with an empty one, and the
     * loop then has nothing to add. Otherwise, new non-empty entries are merged in; for example,
     * stored {a, b} plus ("b", "", "c") writes {a, b, c}.
     */
    public static void addStrings(String... strArr) {
        if (strArr == null) return;
        if (strArr.length == 0) {
            PreferenceUtils.getPreferences(AppContextHolder.getContext(), null).edit()
                    .putStringSet(keyStringSet, new HashSet<>()).commit();
        }
        // A copy is taken because the set returned by getStringSet must not be modified in place.
        HashSet<String> hashSet = new HashSet<>(getStringSet2(new HashSet<>()));
        boolean hasChange = false;
        for (String str : strArr) {
            if (!TextUtils.isEmpty(str) && hashSet.add(str)) {
                hasChange = true;
            }
        }
        // commit writes synchronously, and only when at least one entry was new.
        if (hasChange) {
            PreferenceUtils.getPreferences(AppContextHolder.getContext(), null).edit()
                    .putStringSet(keyStringSet, hashSet).commit();
        }
    }

    public static Set<String> getDefaultStrings() {
        // A null result means the key was never written; an existing empty set is returned as is,
        // without seeding.
        Set<String> defaults = getStringSet2(null);
        if (defaults == null) {
            defaults = new HashSet<String>();
            defaults.add(StringDecoder.decode(""));
            defaults.add(StringDecoder.decode(""));
            defaults.add(StringDecoder.decode(""));
            defaults.add(StringDecoder.decode(""));
            // Persists the defaults through addStrings, which merges them into whatever is stored.
            String[] addStrings = defaults.toArray(new String[0]);
            addStrings(addStrings);
        }
        return defaults;
    }

    /**
     * Returns the stored set, or the given fallback when the key is absent; callers must not
     * modify the result.
     */
    public static Set<String> getStringSet2(Set<String> set) {
        return PreferenceUtils.getPreferences(AppContextHolder.getContext(), null).getStringSet(keyStringSet, set);
    }

    public static Long getLong(Context context, String key, long defaultValue) {
        if (prefs == null) {
            prefs = PreferenceUtils.getPreferences(context, null);
        }
        return prefs.getLong(key, defaultValue);
    }

    public static boolean getFlag() {
        Context context = AppContextHolder.getContext();
        if (prefs == null) {
            prefs = PreferenceUtils.getPreferences(context, null);
        }
        return prefs.getBoolean(keyFlag, true);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = PreferenceUtils.getPreferences(context, null);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void setFlag(boolean flag) {
        setBoolean(AppContextHolder.getContext(), keyFlag, flag);
    }

    public static void setLong(Context context, String key, long l) {
        if (prefs == null) {
            prefs = PreferenceUtils.getPreferences(context, null);
        }
        prefs.edit().putLong(key, l).commit();
    }
}
