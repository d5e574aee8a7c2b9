/*
 * Entry point of the package: the item classes touch it in their static blocks, so Seq and the
 * bound packages load before they run native code. getList fetches a page of items from the HTTP
 * API on a new thread and decodes it with Gson into a List. It records each item's translations in
 * a shared map that tr reads, then calls the delegate. The private proxy classes let delegates
 * implemented in the core be held and called through the same refnum scheme.
 */
package items;

import geoloc.Geoloc;

import go.Seq;

import brivaren.Brivaren;

import s3image.S3image;

import translations.Translations;

import tallenex.Tallenex;

public abstract class Items {
    static {
        // touch is empty; calling it only forces its class to load, so that class's static
        // initializer runs once before _init.
        Seq.touch();
        Translations.touch();
        S3image.touch();
        Tallenex.touch();
        Geoloc.touch();
        Brivaren.touch();
        _init();
    }

    private Items() {} // uninstantiable

    public static void touch() {}

    private static void _init() {}

    /** Async page of the user's fleet items matching find; delegate is called once, on a background thread. */
    public static void getList(String find, long offset, long limit, ListDelegate delegate) {
        new Thread(() -> {
            List list;
            try {
                // Only find passes through config.Api.encode; offset and limit are appended as
                // decimals, so offset 20 and limit 10 end the path with &offset=20&limit=10.
                list = config.Api.GSON.fromJson(config.Api.get("/items?find=" + config.Api.encode(find) + "&offset=" + offset + "&limit=" + limit), List.class);
                // Translations are learned before the delegate sees the list, so tr already
                // resolves them inside the success callback.
                for (int i = 0; i < list.count(); i++) learn(list.get(i));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; the delegate gets the error, and the return
                // skips the success call.
                delegate.onItemsFindError(e);
                return;
            }
            // Sits outside the try, so an exception thrown by the delegate's own success handler
            // is never reported back to it as a find error.
            delegate.onItemsFindsuccess(list);
        }).start();
    }

    /**
     * Shared by every getList thread, hence the concurrent map; a translation arriving later with
     * the same id replaces the earlier one.
     */
    private static final java.util.Map<Long, translations.Translation> TRANSLATIONS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps the translations an item came with. */
    static void learn(Struct item) {
        for (translations.Translation t : item.translations) TRANSLATIONS.put(t.getId(), t);
    }

    /** Text of translation id in the core's language, "" if unknown. */
    static String tr(long id) {
        translations.Translation t = TRANSLATIONS.get(id);
        // Unknown ids give "" rather than null, so callers can append the result directly.
        return t == null ? "" : t.getLocal();
    }

    public static native List getListSync(String find, long offset, long limit);

    public static native void formGet(String category, FormGetDelegate delegate);

    public static native FormStruct formGetSync(String category);

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyListDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void onItemsFindsuccess(List findGen);
        public native void onItemsFindError(Exception e);

    }
    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFullDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void onFullSuccess(Struct items);
        public native void onFullError(Exception e);

    }
    private static final class proxyFormPostDelegate implements Seq.Proxy, FormPostDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFormPostDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void formPostSuccess();
        public native void formPostError(Exception e);

    }
    private static final class proxyFormGetDelegate implements Seq.Proxy, FormGetDelegate {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFormGetDelegate(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void formGetSuccess(FormStruct form);
        public native void formGetError(Exception e);

    }
}
