package tallenex;

import go.Seq;

public abstract class Tallenex {
  
  private Tallenex() {} // uninstantiable
  
  static {
    Seq.touch();
    _init();
  }
  
  private static native void  _init();
  
  public static void touch() {}
  
  public static native void fromHttp(long statusCode, byte[] message);
  
  public static native Wperrors getWpErrors(Exception error);
  
  public static native boolean isAllreadyRegister(Exception error);
  
  public static native boolean isMailError(Exception error);
  
  public static native boolean isNetworkError(Exception error);
  
  public static native boolean isPasswordError(Exception error);
  
  public static native boolean isTrErrors(Exception error);
  
  public static native boolean isUserUnauthorized(Exception error);
  
  public static native void newErrors(long status, String msg, String row);
  
  public static native void newSErrors(String msg);
  
  public static native void sendErrorToSentry(Exception err);
}
