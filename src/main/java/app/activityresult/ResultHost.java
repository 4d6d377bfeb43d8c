/*
 * Marker type for hosts that IntentLauncher can launch Intents from.
 */
package app.activityresult;

public interface ResultHost {
}
