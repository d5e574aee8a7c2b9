/*
 * Entry points for team members: adding from JSON, listing with a find filter, and removal, all
 * implemented natively. The async forms report to a Delegate or ListDelegate, while the Sync forms
 * return or throw directly. Loading the class first sets up go.Seq and tallenex, then runs the
 * native _init.
 */
package team;

import go.Seq;

import tallenex.Tallenex;

public abstract class Team {
    static {
        Seq.touch();
        Tallenex.touch();
        _init();
    }
    
    private Team() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    public static native void addToTeam(String json, Delegate cb);
    
    /**
     * Note the argument order: limit comes before offset, here and in getListSync.
     */
    public static native void getList(String find, long limit, long offset, ListDelegate cb);
    
    /**
     * Failures reach the caller as a thrown Exception instead of a callback.
     */
    public static native List getListSync(String find, long limit, long offset) throws Exception;
    
    public static native void removeSync(long id) throws Exception;
    
    /**
     * Proxies forward callback calls to Delegate and ListDelegate implementations that live on the
     * Go side.
     */
    private static final class proxyDelegate implements Seq.Proxy, Delegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onTeamError(Exception err);
        
        @Override
        public native void onTeamSuccess();
    }
    
    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;
        
        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onTeamFindError(Exception err);
        
        @Override
        public native void onTeamFindsuccess(List l);
    }
}
