/*
 * Implements ConfigMarker; its constructor performs four StringDecoder.decode calls and holds no
 * fields.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigN implements ConfigMarker {
  public PlaceholderConfigN() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
