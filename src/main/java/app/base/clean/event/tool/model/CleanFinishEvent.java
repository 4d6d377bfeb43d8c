package app.base.clean.event.tool.model;

/**
 * Posted on the EventBus when a clean has finished.
 */
public class CleanFinishEvent {
}
