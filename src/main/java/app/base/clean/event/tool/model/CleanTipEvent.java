package app.base.clean.event.tool.model;

/**
 * Posted on the EventBus with the tip to show after a clean.
 */
public class CleanTipEvent {
    public final String tip;

    public CleanTipEvent(String tip) {
        this.tip = tip;
    }
}
