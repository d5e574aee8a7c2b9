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
    
    private static void _init() {}
    
    /** Async: the API reads a VIN in the JPEG image; cb is called once, on a background thread. */
    public static void ocrVin(byte[] b64Image, VinOcrDelegate cb) {
        new Thread(() -> {
            String vin;
            try {
                vin = config.Api.postBytes("/services/ocr/vin", b64Image, "image/jpeg").getAsJsonObject().get("result").getAsString();
            } catch (RuntimeException e) {
                cb.onVinError(e);
                return;
            }
            if (vin.isEmpty()) cb.onVinNotFound();
            else cb.onVinFound(vin);
        }).start();
    }
    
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
