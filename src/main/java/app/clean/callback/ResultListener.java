/*
 * Listener interface with no methods, usable only as a type for callers to implement.
 */
package app.clean.callback;

public interface ResultListener {
}
