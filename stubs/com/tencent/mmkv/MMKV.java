// Stand-in for Tencent's MMKV key-value store: the served library needs Android's native library, which a
// JVM host can't load. Each MMKV id is kept in a SharedPreferences file of the same name; like MMKV, which
// stores untyped bytes, a read of a value stored as another type answers the default instead of throwing.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps no memory-mapped files: each handle wraps SharedPreferences, so the process mode passed to
 * mmkvWithID has no effect.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static String initialize(Context context, String rootDir) {
        initialize(context);
        // Unlike MMKV, which keeps its files under rootDir, this stub ignores the directory and
        // only returns it.
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { try { return prefs.getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { try { return prefs.getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { try { return prefs.getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { try { return prefs.getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; } }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
}
