/*
 * Static holder for a SharedPreferences reference, which stays null until assigned, and a default
 * key string.
 */
package app.ad.util;

import android.content.SharedPreferences;

import app.text.StringDecoder;

public class SharedPrefsHolder {
    public static SharedPreferences prefs;
    public static String defaultKey = StringDecoder.decode("");
}
