/*
 * Parses an SVGA path string into an Android Path: commas become spaces, tokens split before each
 * letter and at whitespace, and numbers are read as x,y pairs. Only absolute M and L draw, Z or z
 * closes, and other commands' numbers are read and dropped.
 */
package app.svga.frame;

import android.graphics.Path;

/**
 * An SVG path of an SVGA frame (its d string); moves and lines are drawn, other commands kept as text.
 */
public final class PathData {
    public final String source;

    public PathData(String source) {
        this.source = source;
    }

    /** The path of its M/L/Z commands. */
    public Path toPath() {
        Path path = new Path();
        // For example "M10,20L30,40Z" splits into M10, 20, L30, 40, Z, giving moveTo(10,20),
        // lineTo(30,40), then close.
        String[] tokens = source.replace(",", " ").trim().split("(?=[A-Za-z])|\\s+");
        char command = 'M';
        float[] xy = new float[2];
        int n = 0;
        for (String token : tokens) {
            if (token.isEmpty()) {
                continue;
            }
            char c = token.charAt(0);
            if (Character.isLetter(c)) {
                command = c;
                n = 0;
                if (command == 'Z' || command == 'z') {
                    path.close();
                }
                token = token.substring(1).trim();
                if (token.isEmpty()) {
                    continue;
                }
            }
            try {
                xy[n++] = Float.parseFloat(token);
            } catch (NumberFormatException e) {
                // An unparsable number also drops any half-read pair.
                n = 0;
                continue;
            }
            if (n == 2) {
                if (command == 'M') {
                    path.moveTo(xy[0], xy[1]);
                    // Later pairs with no new letter draw as lines, as SVG treats pairs after a
                    // move.
                    command = 'L';
                } else if (command == 'L') {
                    path.lineTo(xy[0], xy[1]);
                }
                n = 0;
            }
        }
        return path;
    }
}
