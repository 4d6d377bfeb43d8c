package app.events;

/**
 * Posted when a tool's daily-task finish page opens: the finish type (function id) that was done.
 */
public final class FunctionEvent {

    public final int code;

    public FunctionEvent(int code) {
        this.code = code;
    }
}
