/*
 * ConfigMarker implementation; constructing it makes four StringDecoder.decode calls and keeps no
 * state.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigM implements ConfigMarker {
  public PlaceholderConfigM() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
