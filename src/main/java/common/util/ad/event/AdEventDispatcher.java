/*
 * builder starts a StringBuilder from the given text; build appends a suffix to it and returns the
 * finished string.
 */
package common.util.ad.event;

/**
 * String building helpers for formatted times.
 */
public final class AdEventDispatcher {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String build(String suffix, StringBuilder builder) {
        return builder.append(suffix).toString();
    }
}
