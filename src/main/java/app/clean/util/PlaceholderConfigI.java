/*
 * Implements ConfigMarker; building one runs StringDecoder.decode four times and keeps no fields.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigI implements ConfigMarker {
  public PlaceholderConfigI() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
