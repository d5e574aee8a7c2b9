/*
 * Forces the Seq bridge and the cachedimage and s3image packages to load before running this
 * package's own empty init, and builds download managers that keep a delegate for progress
 * reports. Two private proxy classes each hold an integer reference number, register it with Seq
 * when constructed, and send their interface calls through native methods.
 */
package brivaren;

import go.Seq;

public abstract class Brivaren {
    static {
        // Calling a static method on a class makes Java run that class's static initializer first,
        // so these calls load each package before _init runs.
        Seq.touch();
        cachedimage.Cachedimage.touch();
        s3image.S3image.touch();
        _init();
    }

    private Brivaren() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static void _init() {}

    /** A download manager reporting its progress to p0. */
    public static Struct new_(ManagerDelegate p0) {
        Struct s = new Struct();
        s.manager = p0;
        return s;
    }

    private static final class proxyDownloadable implements Seq.Proxy, Downloadable {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyDownloadable(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native Downloadable asDownloadable();
        @Override public native Struct download(ManagerDelegate p0);
    }

    private static final class proxyManagerDelegate implements Seq.Proxy, ManagerDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyManagerDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        @Override public native void onDownloadProgress(long p0, long p1);
    }

}
