/*
 * Implements ConfigMarker; its constructor runs StringDecoder.decode four times without keeping
 * any returned value.
 */
package app.clean.util;

import app.text.StringDecoder;

public class ConfigStubC implements ConfigMarker {
    public ConfigStubC() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
