/*
 * Another ConfigMarker implementation: its constructor makes four StringDecoder.decode calls and
 * ignores their results.
 */
package app.clean.util;

import app.text.StringDecoder;

public class ConfigStubB implements ConfigMarker {
    public ConfigStubB() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }
}
