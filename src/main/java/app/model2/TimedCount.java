package app.model2;

public class TimedCount {
    public int count;
    public long timestamp;

    /**
     * Mutable holder of a type string, a position starting at 0 and a threshold starting at 30.
     */
    public TimedCount(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
