package tallenex;

import go.Seq;

// Java class tallenex.Tallenex is a proxy for talking to a Go program.
public abstract class Tallenex {
    
    // touch is called from other bound packages to initialize this package.
    public static void touch() {}
    
    static {
        Seq.touch(); // for loading the native library
        _init();
    }
    
    private Tallenex() {} // uninstantiable
    
    private static native void _init();

    public static native void fromHttp(long status, byte[] body) throws Exception;
    public static native Wperrors getWpErrors(Exception err);
    public static native boolean isAllreadyRegister(Exception err);
    public static native boolean isMailError(Exception err);
    public static native boolean isNetworkError(Exception err);
    public static native boolean isPasswordError(Exception err);
    public static native boolean isTrErrors(Exception err);
    public static native boolean isUserUnauthorized(Exception err);
    public static native void newErrors(long status, java.lang.String where, java.lang.String errors) throws Exception;
    public static native void newSErrors(java.lang.String err) throws Exception;
    public static native void sendErrorToSentry(Exception err);
}
