package keyvalue;

import fscache.Fscache;

import go.Seq;

public abstract class Keyvalue {
    static { Seq.touch(); Fscache.touch(); _init(); }
    
    private Keyvalue() {} // uninstantiable
    private static native void _init();
    
    public static void touch() {}
    
    public static native void set(String k, String v);
    public static native String get(String k);
    public static native void delete(String k);
}
