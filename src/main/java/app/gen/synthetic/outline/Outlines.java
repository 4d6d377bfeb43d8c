package app.gen.synthetic.outline;

/**
 * Shared string building.
 */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }
}
