/*
 * Integer ids of the data-binding variables used by the module's layouts. _all, 0, is the id used
 * to refer to every variable at once.
 */
package com.solroto.clean;

public class BR {
  public static final int _all = 0;

  public static final int name = 1;

  public static final int pos = 2;

  public static final int scanIconRes = 3;

  public static final int scanName = 4;

  public static final int scanState = 5;

  public static final int state = 6;

  public static final int stateColor = 7;
}
