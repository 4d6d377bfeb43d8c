/*
 * Static string-building and preference-reading shortcuts; both append methods add their two parts
 * in order and return the builder's whole text.
 */
package app.support.text.builder;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * String building and preference helpers for the junk scanner.
 */
public final class AdEventDispatcher {

    public static Set<String> readStringSet(SharedPreferences prefs, String key) {
        // The new empty set comes back only when the key is missing; a set returned by
        // getStringSet must not be modified in place.
        return prefs.getStringSet(key, new HashSet<>());
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String part, String suffix) {
        return builder.append(part).append(suffix).toString();
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
