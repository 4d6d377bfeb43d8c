/*
 * Marker interface that declares no methods, so implementing it adds no behaviour.
 */
package app.clean.callback;

public interface CallbackMarker {
}
