/*
 * Entry point for mission lookups. getList reports a page through a ListDelegate, getListSync
 * returns the page directly, and fromJson builds a Struct from JSON text.
 */
package mission;

import cachedimage.Cachedimage;

import geoloc.Geoloc;

import go.Seq;

import report.Report;

import user.User;

import tallenex.Tallenex;

public abstract class Mission {
    static { Seq.touch(); Tallenex.touch(); Cachedimage.touch(); Geoloc.touch(); Report.touch(); User.touch(); _init(); }
    
    private Mission() {} // uninstantiable
    private static native void _init();
    
    public static void touch() {}
    
    public static native void getList(String f, long offset, long length, final ListDelegate missionListDelegate);
    
    public static native List getListSync(String f, long offset, long length);
    
    public static native Struct fromJson(String jsonMission);
    
    /**
     * Gives a native-side ListDelegate a Java form. Both callbacks forward to native code for that
     * refnum.
     */
    private static final class proxyListDelegate implements go.Seq.Proxy, ListDelegate {
        private final int refnum;
        proxyListDelegate(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
        
        @Override
        public native void onMissionFindSuccess(List missionList);
        @Override
        public native void onMissionFindError(Exception error);
        
        @Override
        public final int incRefnum() {
            go.Seq.incGoRef(refnum, this);
            return refnum;
        }
    }
}
