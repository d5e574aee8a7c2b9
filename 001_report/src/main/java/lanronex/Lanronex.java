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

    private static void _init() {}

    /** A contact built here (first name, last name, email, phone), not stored. */
    public static Struct createLightLanronex(String p0, String p1, String p2, String p3) {
        Struct s = new Struct();
        s.put("firstName", p0);
        s.put("lastName", p1);
        s.put("email", p2);
        s.put("phoneNumber", p3);
        return s;
    }

    public static native void getList(String p0, long p1, long p2, ListDelegate p3);

    /** The user's contacts matching p0 (blocking), all of them from the first: the caller pages (p1, p2). */
    public static List getListSync(String p0, long p1, long p2) {
        return config.Api.GSON.fromJson(config.Api.get("/contacts?find=" + config.Api.encode(p0)), List.class);
    }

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
