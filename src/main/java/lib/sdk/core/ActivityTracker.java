package lib.sdk.core;

/** Holds the activity callbacks that the application registers. */
public final class ActivityTracker {
    public static final ActivityCallbacks callbacks = new ActivityCallbacks();

    private ActivityTracker() {
    }
}
