/*
 * Holds DEFAULT_MODE, which is fixed at 0 when the class first loads.
 */
package app.clean.util;

import app.text.StringDecoder;

public class DisplayConstants {
  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
    StringDecoder.decode("");
  }

}
