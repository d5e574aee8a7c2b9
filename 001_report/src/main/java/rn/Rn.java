/*
 * Holds one process-wide HTTP delegate, set from the app side, and runs GET requests through it
 * into a fresh response object; loading the class first initializes the go.Seq bridge and the
 * tallenex package.
 */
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
    
    private static void _init() {}

    /**
     * Volatile so a delegate set on one thread is seen by get on any other thread.
     */
    private static volatile HttpGolangWarperDelegate delegate;
    
    public static boolean haveDelegate() { return delegate != null; }
    
    public static void setDelegate(HttpGolangWarperDelegate delegate) { Rn.delegate = delegate; }

    /** GET through the delegate the SDK set (core-internal; see config.Api). */
    public static HttpGolangWarperResponce get(String url, String token) {
        // The delegate fills resp in place rather than returning a value, so resp is handed back
        // after the call; a delegate must already be set, which haveDelegate reports.
        HttpGolangWarperResponce resp = new HttpGolangWarperResponce();
        delegate.get(url, token, resp);
        return resp;
    }
    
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
