package rn;

import go.Seq;

import tallenex.Tallenex;

public abstract class Rn {
    static {
        Seq.touch();
        Tallenex.touch();
        _init();
    }
    
    private Rn() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    public static native boolean haveDelegate();
    
    public static native void setDelegate(HttpGolangWarperDelegate delegate);
    
    private static final class proxyHttpGolangWarperDelegate implements Seq.Proxy, HttpGolangWarperDelegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyHttpGolangWarperDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void get(String url, String uuid, HttpGolangWarperResponce rn);
    }
}
