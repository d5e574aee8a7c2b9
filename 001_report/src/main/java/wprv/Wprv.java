package wprv;

import fscache.Fscache;

import go.Seq;

// Java class wprv.Wprv is a proxy for talking to a Go program.
public abstract class Wprv {
    
    // touch is called from other bound packages to initialize this package.
    public static void touch() {}
    
    static {
        Seq.touch(); // for loading the native library
        Fscache.touch();
        _init();
    }
    
    private Wprv() {} // uninstantiable
    
    private static native void _init();

    public static native void clearCache();
    public static native void setDebugLevel(long level);
    public static native java.lang.String version();
}
