/*
 * Sets the public static text field once, during class initialization, to a decoded string.
 */
package system.info;

import app.text.StringDecoder;

public class StringConstants {

    static {
        StringDecoder.decode("");
        text = StringDecoder.decode("");
    }

    public static String text;
}
