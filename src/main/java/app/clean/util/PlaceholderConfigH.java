/*
 * ConfigMarker implementation whose constructor performs four StringDecoder.decode calls and
 * stores nothing.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigH implements ConfigMarker {
  public PlaceholderConfigH() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
