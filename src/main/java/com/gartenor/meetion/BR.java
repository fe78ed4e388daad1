/*
 * Declares three integer constants with the values 0, 1 and 2.
 */
package com.gartenor.meetion;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;
}
