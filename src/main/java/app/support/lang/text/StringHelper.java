package app.support.lang.text;

public final class StringHelper {

    private StringHelper() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
