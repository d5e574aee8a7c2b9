/*
 * Exposes a native items package to Java through static entry points that fetch a form or a page
 * of items for a language. Each fetch comes in two forms: a blocking one that throws on failure,
 * and an asynchronous one that reports through a delegate. The nested proxy classes stand for
 * delegates implemented on the native side, each keyed by a reference number registered with Seq.
 * The static initializer loads Seq and the imported packages before calling _init.
 */
package items;

import geoloc.Geoloc;

import go.Seq;

import brivaren.Brivaren;

import s3image.S3image;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Items {
    private Items() {}

    private static native void _init();

    /**
     * Returns at once; the outcome arrives later through formGetSuccess or formGetError on the
     * callback, while formGetSync gives the same result by blocking and throwing.
     */
    public static native void formGet(String lang, FormGetDelegate callback);

    public static native FormStruct formGetSync(String lang) throws Exception;

    /**
     * The result arrives through onItemsFindsuccess with a List, or through onItemsFindError;
     * getListSync returns that List directly or throws.
     */
    public static native void getList(String lang, long ownerId, long itemsId, ListDelegate callback);

    public static native List getListSync(String lang, long ownerId, long itemsId) throws Exception;

    /**
     * Wraps a delegate whose implementation lives behind refnum. The constructor registers it with
     * Seq, and incRefnum adds a Seq reference and returns the same number each time the proxy is
     * handed back across.
     */
    private static final class proxyFormGetDelegate implements Seq.Proxy, FormGetDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFormGetDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void formGetError(Exception err);
        public native void formGetSuccess(FormStruct f);
    }

    private static final class proxyFormPostDelegate implements Seq.Proxy, FormPostDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFormPostDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void formPostError(Exception err);
        public native void formPostSuccess();
    }

    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFullDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void onFullError(Exception err);
        public native void onFullSuccess(Struct s);
    }

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void onItemsFindError(Exception err);
        public native void onItemsFindsuccess(List list);
    }

    /**
     * Has no body; calling it only forces this class to initialize, which runs the static block
     * below once.
     */
    public static void touch() {}

    static {
        // Seq comes first, then the imported packages, so their setup has run before this
        // package's _init.
        Seq.touch();
        Translations.touch();
        S3image.touch();
        Tallenex.touch();
        Geoloc.touch();
        Brivaren.touch();
        _init();
    }
}
