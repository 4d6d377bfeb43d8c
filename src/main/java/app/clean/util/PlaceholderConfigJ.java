/*
 * ConfigMarker implementation; its constructor only calls StringDecoder.decode four times and
 * stores nothing.
 */
package app.clean.util;

import app.text.StringDecoder;

public class PlaceholderConfigJ implements ConfigMarker {
  public PlaceholderConfigJ() {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }
}
