/*
 * Integer ids for data-binding variable names; the same id-to-name pairs fill the app mapper's
 * BrNames table.
 */
package com.talvivo.sdk;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 2;

  public static final int count = 7;

  public static final int cursorVisible = 1;

  public static final int isFed = 5;

  public static final int refreshing = 3;

  public static final int searchedText = 6;

  public static final int url = 8;

  public static final int vm = 4;
}
