package keyvalue;

public abstract class Keyvalue {
    private Keyvalue() {}

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    static {
        // Initialize referenced packages.
        go.Seq.touch(); // for Seq
        fscache.Fscache.touch();
        
        _init();
    }
    
    public static native void delete(String key) ;
    
    public static native String get(String key) ;
    
    public static native void set(String key, String value) ;
    
}
