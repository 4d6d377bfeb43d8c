/*
 * Empty interface with no methods, so implementing it only tags a type.
 */
package lifecycle.callbacks;

public interface Marker {
}
