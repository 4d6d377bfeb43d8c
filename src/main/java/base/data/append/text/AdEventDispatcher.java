package base.data.append.text;

/**
 * Appends a text to a builder and returns the whole.
 */
public final class AdEventDispatcher {

    private AdEventDispatcher() {
    }

    public static String appendAndToString(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
