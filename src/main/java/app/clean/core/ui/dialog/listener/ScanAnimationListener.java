package app.clean.core.ui.dialog.listener;

/**
 * Answer of the "stop the scan?" dialog: go on scanning, or leave.
 */
public interface ScanAnimationListener {
    void onStart();

    void onFinish();
}
