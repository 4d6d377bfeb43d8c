package app.toolbox.model;

/**
 * State of one scan item in a scan list.
 */
public enum ScanCallback {
    WAITING,
    SCANNING,
    SAFE,
    RISK;

    /** Names the callers give the waiting state. */
    public static final ScanCallback DEFAULT = WAITING;
    public static final ScanCallback QUEUED = WAITING;
    public static final ScanCallback INITIAL = WAITING;
    public static final ScanCallback PENDING = WAITING;
}
