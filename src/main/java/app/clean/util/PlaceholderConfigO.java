/*
 * ConfigMarker implementation; the constructor calls StringDecoder.decode four times and stores no
 * state.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigO implements ConfigMarker {
  public PlaceholderConfigO() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
