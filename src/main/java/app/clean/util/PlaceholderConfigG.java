/*
 * Implements ConfigMarker; the constructor only makes four StringDecoder.decode calls and holds no
 * state.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigG implements ConfigMarker {
  public PlaceholderConfigG() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
