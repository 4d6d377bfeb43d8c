/*
 * Implements ConfigMarker; the constructor runs four StringDecoder.decode calls and sets no
 * fields.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigK implements ConfigMarker {
  public PlaceholderConfigK() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
