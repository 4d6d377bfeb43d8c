package app.lib.clean.core.di.component;

/**
 * The application-wide component that the activity and fragment components are built on.
 */
public interface Recorder {
}
