/*
 * Marker configuration whose constructor only runs four decodes and discards their results.
 */
package app.clean.util;

import app.text.StringDecoder;

public class DefaultConfig implements ConfigMarker {

    public DefaultConfig() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
