/*
 * Native bindings for the pack package. The static initializer touches Seq, cachedimage,
 * translations and user before running _init. Static natives download packs with the outcome
 * reported to a Delegate, return all packs as a Packs handle, or create a new Struct.
 * proxyDelegate stands in for a Delegate implemented natively and forwards both callbacks there.
 */
package pack;

import go.Seq;

public abstract class Pack {
    private Pack() {}

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    static {
        // Initialize referenced packages.
        go.Seq.touch(); // for Seq
        cachedimage.Cachedimage.touch();
        translations.Translations.touch();
        user.User.touch();
        
        _init();
    }
    
    public static native void downloadPack(Delegate delegate) ;
    
    public static native Packs getAlls() ;
    
    public static native Struct newStruct() ;
    
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onPackError(Exception err);
        @Override public native void onPackSuccess();
    }
    
}
