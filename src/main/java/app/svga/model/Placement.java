/*
 * Mutable position, scale and visibility. Scale starts at 1 and visible at false.
 */
package app.svga.model;

public final class Placement {
    public float x;
    public float y;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public boolean visible;
}
