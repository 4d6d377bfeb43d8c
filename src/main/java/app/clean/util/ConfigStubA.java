/*
 * ConfigMarker implementation whose constructor just calls StringDecoder.decode four times and
 * discards the results.
 */
package app.clean.util;

import app.text.StringDecoder;

public class ConfigStubA implements ConfigMarker {
    public ConfigStubA() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
