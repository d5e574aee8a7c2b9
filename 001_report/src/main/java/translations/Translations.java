/*
 * Loads Seq and Config before running the native _init for translations.
 */
package translations;

import config.Config;

import go.Seq;

public abstract class Translations {
  static { Seq.touch(); Config.touch(); _init(); }

  private Translations() {} // uninstantiable

  public static void touch() {}

  private static native void _init();

}
