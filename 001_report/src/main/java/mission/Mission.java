/*
 * Entry point for the mission package's native bindings. Its static initializer touches Seq and
 * every referenced bound package before running _init. Static natives parse JSON into a Struct, or
 * fetch a list either synchronously or through a ListDelegate callback. proxyListDelegate stands
 * in for a delegate implemented on the native side and is reached by its reference number.
 */
package mission;

import go.Seq;

public abstract class Mission {
    private Mission() {}

    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    static {
        // Initialize referenced packages.
        go.Seq.touch(); // for Seq
        tallenex.Tallenex.touch();
        cachedimage.Cachedimage.touch();
        geoloc.Geoloc.touch();
        report.Report.touch();
        user.User.touch();
        
        // Runs only after the touches above, so the packages this one depends on are initialized
        // first.
        _init();
    }
    
    public static native Struct fromJson(String data)  throws Exception;
    
    public static native void getList(String find, long offset, long limit, ListDelegate delegate) ;
    
    public static native List getListSync(String find, long offset, long limit)  throws Exception;
    
    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void onMissionFindError(Exception err);
        @Override public native void onMissionFindSuccess(List list);
    }
    
}
