/*
 * Immutable width and height in doubles, built from layout values by Frame.
 */
package app.svga.model;

public final class RectD {
    public final double width;
    public final double height;

    public RectD(double x, double y, double width, double height) {

        this.width = width;
        this.height = height;
    }
}
