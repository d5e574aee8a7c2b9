package lanronex;

import go.Seq;

public abstract class Lanronex {
    static {
        Seq.touch();
        tallenex.Tallenex.touch();
        _init();
    }

    private Lanronex() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native Struct createLightLanronex(String p0, String p1, String p2, String p3);

    public static native void getList(String p0, long p1, long p2, ListDelegate p3);

    public static native List getListSync(String p0, long p1, long p2) throws Exception;

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void onLanronexFindError(Exception p0);
        @Override public native void onLanronexFindsuccess(List p0);
    }

}
