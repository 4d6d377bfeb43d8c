package b.d.a.a;

/**
 * Shared helpers that the data classes' toString() and hashCode() call.
 */
public final class a {

    private a() {
    }

    /** Appends the text, then the separator. */
    public static void B0(StringBuilder sb, String text, String separator) {
        sb.append(text);
        sb.append(separator);
    }

    /** Appends the number, then the separator. */
    public static void w0(StringBuilder sb, int value, String separator) {
        sb.append(value);
        sb.append(separator);
    }

    /** Appends the number and the closing character, and returns the text. */
    public static String D(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** One step of a hash code: (hash + text's hash) * factor. */
    public static int m(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** Opens the editor of the named preference file. */
    public static android.content.SharedPreferences.Editor I(String name, android.content.Context context) {
        return context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).edit();
    }

    /** Stores the current time under the key. */
    public static void k0(android.content.SharedPreferences.Editor editor, String key) {
        editor.putLong(key, System.currentTimeMillis()).apply();
    }
}
