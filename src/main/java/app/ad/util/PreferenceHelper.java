/*
 * Opens a named SharedPreferences file through PreferenceUtils and keeps it with a single editor.
 * Changes made through that editor persist only after apply or commit. Construction needs
 * AppContextHolder's context to be set first.
 */
package app.ad.util;

import android.content.SharedPreferences;

import app.text.StringDecoder;

import app.prefs.PreferenceUtils;

public class PreferenceHelper {
    public static PreferenceHelper instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public PreferenceHelper() {
        prefs = PreferenceUtils.getPreferences(AppContextHolder.getContext(), StringDecoder.decode(""));
        editor = prefs.edit();
    }
}
