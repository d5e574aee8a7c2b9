package s3image;

import fscache.Fscache;

import go.Seq;

import tallenex.Tallenex;

public abstract class S3image {
    static {
        Seq.touch();
        Fscache.touch();
        Tallenex.touch();
        _init();
    }
    
    private S3image() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    public static native void get(String s3Path, boolean makeThumb, Delegate cb);
    
    public static native byte[] getData(String s3Path);
    
    public static native void getThumb(String s3Path, ThumbDelegate thumbCb);
    
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onProcessImageError(Exception err);
        
        @Override
        public native void onProcessImageSuccess(boolean exists, String imagePath);
    }
    
    private static final class proxyThumbDelegate implements Seq.Proxy, ThumbDelegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyThumbDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onProcessImageError(Exception err);
        
        @Override
        public native void onProcessImageSuccess(String s3Path, String thumbPath);
    }
}
