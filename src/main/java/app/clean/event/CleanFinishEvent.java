package app.clean.event;

/**
 * Posted on the EventBus when a clean has finished.
 */
public class CleanFinishEvent {
}
