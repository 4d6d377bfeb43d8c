package app.clean.notify.event;

/** Posted when the list of intercepted notifications changed. */
public final class NotificationChangedEvent {
}
