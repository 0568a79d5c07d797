/*
 * Holds data binding ids; only _all, set to 0, exists.
 */
package com.app.gharbehtyF;

public class BR {
  public static final int _all = 0;
}
