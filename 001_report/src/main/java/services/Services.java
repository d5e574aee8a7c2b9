package services;

import go.Seq;

import tallenex.Tallenex;

public abstract class Services {
    static {
        Seq.touch();
        Tallenex.touch();
        _init();
    }
    
    private Services() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    public static native void ocrVin(byte[] b64Image, VinOcrDelegate cb);
    
    private static final class proxyVinOcrDelegate implements Seq.Proxy, VinOcrDelegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyVinOcrDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onVinError(Exception err);
        
        @Override
        public native void onVinFound(String result);
        
        @Override
        public native void onVinNotFound();
    }
}
