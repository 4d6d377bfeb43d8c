/*
 * Single-method callback with no arguments and no result, so it can be passed as a lambda or
 * method reference.
 */
package app.clean.callback;

public interface TaskCallback {
    void run();
}
