/*
 * Static gateway to native functions that take byte arrays, path strings or lengths. Its static
 * block touches Seq and then Tallenex before _init(), so the tallenex package is initialized
 * whenever a utils member is first used; CryptoKey calls touch() to trigger the same sequence.
 */
package utils;

import go.Seq;

public abstract class Utils {
  
  private Utils() {} // uninstantiable
  
  static {
    Seq.touch();
    // Runs before _init, so Tallenex's own static setup has finished first.
    tallenex.Tallenex.touch();
    _init();
  }
  
  private static void _init() {}
  
  public static void touch() {}
  
  public static native byte[] compressToPng(byte[] b);
  
  public static native void crypteRSAFile(String p, String s);
  
  public static native byte[] crypteRsa(byte[] b);
  
  public static native byte[] decrypt(String p, byte[] b);
  
  public static native void decryptFile(String p, String s);
  
  public static native byte[] decrypteRsa(byte[] b);
  
  public static native byte[] encrypt(String p, byte[] b);
  
  public static native void encrypteFile(String p, String s);
  
  public static native String formatCell(String s, String s2);
  
  public static native String getDocumentsPath(String s);
  
  public static native String getHomePath();
  
  public static native String getOs();
  
  public static native boolean isValidImage(byte[] b);
  
  public static native void mkdirAll(String s);
  
  public static native String randomString(long l);
  
  public static native void resizeImage(String p, String s);
  
  public static native String sha1(byte[] b);
}
