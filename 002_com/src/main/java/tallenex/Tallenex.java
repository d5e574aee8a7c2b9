/*
 * Static entry point for native error helpers. Loading the class runs Seq.touch() and then
 * _init(), and other classes call touch() from their own static blocks so this setup runs before
 * their native members are used. Most methods are native; isUserUnauthorized is plain Java.
 */
package tallenex;

import go.Seq;

public abstract class Tallenex {
  
  private Tallenex() {} // uninstantiable
  
  static {
    Seq.touch();
    _init();
  }
  
  private static void _init() {}
  
  public static void touch() {}
  
  public static native void fromHttp(long statusCode, byte[] message);
  
  public static native Wperrors getWpErrors(Exception error);
  
  public static native boolean isAllreadyRegister(Exception error);
  
  public static native boolean isMailError(Exception error);
  
  public static native boolean isNetworkError(Exception error);
  
  public static native boolean isPasswordError(Exception error);
  
  public static native boolean isTrErrors(Exception error);
  
  /** True if the API refused the user's session (HTTP 401), in error or its causes. */
  public static boolean isUserUnauthorized(Exception error) {
    // Walks the cause chain from error itself outward, so a 401 nested at any depth counts; a null
    // error skips the loop and returns false.
    for (Throwable t = error; t != null; t = t.getCause()) {
      if (t instanceof config.ApiException && ((config.ApiException) t).getStatus() == 401) return true;
    }
    return false;
  }
  
  public static native void newErrors(long status, String msg, String row);
  
  public static native void newSErrors(String msg);
  
  public static native void sendErrorToSentry(Exception err);
}
