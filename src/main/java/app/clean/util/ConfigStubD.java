/*
 * ConfigMarker implementation; construction only triggers four StringDecoder.decode calls whose
 * results are discarded.
 */
package app.clean.util;

import app.text.StringDecoder;

public class ConfigStubD implements ConfigMarker {
    public ConfigStubD() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
