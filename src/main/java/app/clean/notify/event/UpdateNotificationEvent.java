package app.clean.notify.event;

/** Asks the notification clean service to refresh its summary notification. */
public final class UpdateNotificationEvent {
}
