/*
 * Joins two strings in order; a null one is appended as the text null.
 */
package common.text;

/**
 * Joins two texts.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
