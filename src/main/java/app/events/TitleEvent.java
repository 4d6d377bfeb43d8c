package app.events;

/**
 * Posted when a finish page goes back to the main page: the title of the tool that was done.
 */
public final class TitleEvent {

    public final String title;

    public TitleEvent(String title) {
        this.title = title;
    }
}
