package app.thread;

/**
 * Names the app's own threads after the class that starts them.
 */
public final class ThreadNames {

    private ThreadNames() {
    }

    /** The thread's name marked with its owner's prefix (once). */
    public static String makeThreadName(String name, String prefix) {
        if (name == null) {
            name = "";
        }
        if (prefix == null || prefix.isEmpty() || name.startsWith(prefix)) {
            return name;
        }
        return prefix + name;
    }
}
