/*
 * Immutable pair of float coordinates, set once at construction.
 */
package app.svga.model;

public final class Point2 {

    public final float x;
    public final float y;

    public Point2(float x, float y, float value) {
        this.x = x;
        this.y = y;
    }
}
