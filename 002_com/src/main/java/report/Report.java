/*
 * Static entry point for reports. It keeps one current report in memory and mirrors it on disk:
 * each report's draft is a JSON file in the cache's "reports" folder, and a "current" file there
 * holds the current report's key. This lets restor bring the report back after a restart, and
 * getCurrent reloads it whenever the cache path changes. getFromTemplate and getProovCode load a
 * report on a new thread, prefer a local draft at the same step, make it current and answer
 * through a FullDelegate. Helpers cover local picture files, the drop-in and drop-off rules for
 * fields, and UTF-8 file access, and many operations are native.
 */
package report;

import com.google.gson.Gson;

import config.Api;
import config.Config;

import fscache.Fscache;

import geoloc.Geoloc;

import go.Seq;

import items.Items;

import keyvalue.Keyvalue;

import lanronex.Lanronex;

import brivaren.Brivaren;

import rights.Rights;

import s3image.S3image;

import templates.Templates;

import translations.Translations;

import user.User;

import utils.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import tallenex.Tallenex;

public abstract class Report {
    private Report() {}

    static {
        // Calling each touch method forces that class's static initialization before _init runs
        // here.
        Seq.touch();
        Fscache.touch();
        User.touch();
        Utils.touch();
        Translations.touch();
        Items.touch();
        Tallenex.touch();
        Lanronex.touch();
        Config.touch();
        Geoloc.touch();
        Brivaren.touch();
        Rights.touch();
        S3image.touch();
        Templates.touch();
        Keyvalue.touch();
        _init();
    }

    /**
     * Calling this is enough to trigger the static block above; it does nothing else.
     */
    public static void touch() {}

    private static void _init() {}

    /**
     * Shared with Api, so drafts and server JSON go through the same Gson settings.
     */
    static final Gson GSON = Api.GSON;

    /**
     * Guarded by the Report class lock: the synchronized methods hold it, and open assigns this
     * field inside a block on Report.class.
     */
    private static Struct current;
    /** Cache folder the current report belongs to (at the first use of a folder, its saved current report is restored). */
    private static String restoredFrom;

    public static final long ProcessToCompate = 0L;

    public static final long ProcessSignaled = 1L;

    public static final long ProcessOk = 2L;

    public static native long getMAX_ADDITIONAL_PICTURES();

    public static native void setMAX_ADDITIONAL_PICTURES(long MAX_ADDITIONAL_PICTURES);

    public static synchronized Struct getCurrent() {
        // restoredFrom starts null, so the first call always restores; after that it restores
        // again only when Fscache.getPath() differs from the folder last restored or opened.
        if (!Fscache.getPath().equals(restoredFrom)) restor();
        return current;
    }

    public static String getCurrentStr() {
        Struct r = getCurrent();
        // No current report gives "", not the JSON "null".
        return r == null ? "" : GSON.toJson(r);
    }

    public static boolean haveCurrent() { return getCurrent() != null; }

    /** Forgets the current report and deletes its local copy (draft, pictures not yet packaged). */
    public static synchronized void removeCurrent() {
        Struct r = getCurrent();
        if (r == null) return;
        // Only pictures still pending are deleted; pictures already in an upload package are left
        // to it.
        for (String name : r.pending) picture(name).delete();
        forget(r);
    }

    static synchronized void forget(Struct r) {
        // The draft file is deleted even for a report that is not current; the "current" pointer
        // is cleared only when it is current.
        draft(r.key()).delete();
        if (r == current) {
            current = null;
            new File(Fscache.dir("reports"), "current").delete();
        }
    }

    /** The report localId of draft key, in memory or on disk, gets the proov code the server gave it. */
    static synchronized void coded(String key, String localId, String code) {
        // Uses the in-memory current report when its key matches, so the code lands on the live
        // object; otherwise it loads the draft, which may be null.
        Struct r = getCurrent() != null && current.key().equals(key) ? current : load(draft(key));
        // The code is set only for the same localId and only while the report has none yet, so a
        // second reply cannot overwrite it.
        if (r != null && r.localId.equals(localId) && r.getProovCode().isEmpty()) r.setProovCode(code);
    }

    public static native Struct newByStringReport(String report_string);

    public static native String preparePackageSync(Struct s);

    public static native Struct newByTemplate(boolean excusePreport, long excuseId);

    public static void saveReport(Struct s) { save(s); }

    /** Makes the report saved last by saveTemp the current one again (after a restart). */
    public static synchronized void restor() {
        // Marking the folder first stops getCurrent from calling this again for the same folder,
        // even when no report is found.
        restoredFrom = Fscache.getPath();
        File f = new File(Fscache.dir("reports"), "current");
        // The pointer file holds a draft key; a missing pointer or a missing draft both leave no
        // current report.
        current = f.isFile() ? load(draft(read(f))) : null;
    }

    /** New report from template model (merged with its local draft if one exists), made current; delegate on a worker thread. */
    public static void getFromTemplate(boolean excusePreport, long model, FullDelegate delegate) {
        // model fills the template path, e.g. 12 gives "/templates/12/report"; excusePreport is
        // not used here.
        open(delegate, () -> fromApi("/templates/" + model + "/report"));
    }

    public static native Struct newByStringTemplate(String template_string);

    public static native Struct newByProovCodeSync(String code);

    public static native void deleteReport(Struct s, DeleteDelegate delegate);

    /** The report of this proov code (merged with its local draft if one exists), made current; delegate on a worker thread. */
    public static void getProovCode(String code, FullDelegate delegate) {
        open(delegate, () -> fromApi("/reports/" + code));
    }

    private static void open(FullDelegate delegate, Supplier<Struct> loader) {
        new Thread(() -> {
            // Loader, assignment and saveTemp share one try, so a null report or a failing request
            // or write reaches onReportFullError as a RuntimeException.
            Struct r;
            try {
                r = loader.get();
                // current and restoredFrom are set together under the lock, so a concurrent
                // getCurrent does not restore over the new report.
                synchronized (Report.class) {
                    current = r;
                    restoredFrom = Fscache.getPath();
                }
                r.saveTemp();
            } catch (RuntimeException e) {
                delegate.onReportFullError(e);
                return;
            }
            // The success callback sits outside the try, so an exception thrown by the delegate is
            // not reported back as a load error.
            delegate.onReportFullSuccess(r);
        }).start();
    }

    /** The server's report, or its local draft when that one is at the same step (it holds the local changes). */
    private static Struct fromApi(String path) {
        // The server's JSON is parsed into a Struct and linked before its key is used to find a
        // local draft.
        Struct r = GSON.fromJson(Api.get(path), Struct.class).link();
        Struct d = load(draft(r.key()));
        // When the server copy and the draft share the same state, the draft with its local edits
        // is kept; once the server has moved on, the server copy wins and the draft file is left
        // on disk untouched.
        return d != null && d.state.equals(r.state) ? d : r;
    }

    public static native String getProovCodeSync(String code);

    public static void exist(String id, ExistDelegate delegate) {
        new Thread(() -> {
            boolean ok;
            try {
                // Expects {"exist": true|false}; a missing field or a failed request surfaces as a
                // RuntimeException and goes to reportExistError.
                ok = Api.get("/reports/" + id + "/exist").getAsJsonObject().get("exist").getAsBoolean();
            } catch (RuntimeException e) {
                delegate.reportExistError(e);
                return;
            }
            // As in open, the delegate runs outside the try.
            delegate.reportExist(ok);
        }).start();
    }

    public static native boolean existSync(String id);

    public static native void getList(String clientName, String filter, long limit, long offset, ListDelegate delegate);

    public static native List getListSync(String clientName, String filter, long limit, long offset);

    /** The upload packages waiting to be sent (read from disk at each call). */
    public static ListUpload getListUpload() { return new ListUpload(Upload.all()); }

    public static native void getItemList(long id, String clientName, String filter, long limit, long offset, ListDelegate delegate);

    public static native List getItemListSync(long id, String clientName, String filter, long limit, long offset);

    public static native ProcessStateList extractAll(Struct report);

    public static native ProcessStateList extractToCompare(Struct report);

    public static native ProcessStateList extractSignaled(Struct report);

    public static native ProcessStateList extractRequired(Struct report);

    public static native ProcessStateList extractFree(Struct report);

    public static native ProcessStateList extractRequiredWithImage(Struct report);

    public static native ProcessStateList extractFreeWithImage(Struct report);

    public static native ProcessStateList extractRequiredDropoffWithImage(Struct report);

    public static native ProcessStateList extractFreeDropoffWithImage(Struct report);

    public static native ProcessStateList extractFreeForDropoff(Struct report);

    public static native ProcessStateList extractRequiredDropoff(Struct report);

    public static native ProcessStateList extractFreeDropoff(Struct report);

    public static native ProcessStateList extract(Struct report, boolean statusToCompare, boolean statusSignaled, boolean statusOk);

    public static native ProcessInfosDamages newProcessInfosDamage(long pid, String description, double height, double width, double left, double top);

    // ---- local files: drafts under reports/, pictures under s3/ (the server's picture names) ----

    static File draft(String key) { return new File(Fscache.dir("reports"), key.replaceAll("[^A-Za-z0-9_-]", "_") + ".json"); }

    static Struct load(File f) {
        // A missing file gives null; an unreadable file throws IllegalStateException from read,
        // and a parse failure throws from Gson.
        return f.isFile() ? GSON.fromJson(read(f), Struct.class).link() : null;
    }

    /** Writes the report's draft (every change goes through here, so a restart finds it). */
    static synchronized void save(Struct r) {
        // Accepts null, so callers with no linked report can call it unconditionally.
        if (r == null) return;
        // draft turns every character outside letters, digits, '_' and '-' into '_', e.g. key "a/b
        // c" becomes "a_b_c.json".
        write(draft(r.key()), GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
        // Only the current report updates the pointer, so saving another report never changes
        // which one restor brings back.
        if (r == current) write(new File(Fscache.dir("reports"), "current"), r.key().getBytes(StandardCharsets.UTF_8));
    }

    /** Local file of a picture by its name on the server ("pictures/....jpg"). */
    static File picture(String name) { return new File(S3image.getPath(name)); }

    /**
     * Null or empty names give "" rather than a path.
     */
    static String path(String name) { return name == null || name.isEmpty() ? "" : picture(name).getPath(); }

    /** Stores a picture taken on the device; it goes with the report's next upload package. */
    static String newPicture(Struct r, byte[] data, String ext) {
        if (r == null) throw new IllegalStateException("no report");
        // Archived reports take no new pictures; the check runs before any file is written.
        if (r.isHistory()) throw new IllegalStateException("the report is archived");
        // A random UUID without dashes, "pictures/" plus 32 hex digits plus the extension, keeps
        // device picture names from clashing.
        String name = "pictures/" + UUID.randomUUID().toString().replace("-", "") + ext;
        write(picture(name), data);
        // Recording the name as pending lets removeCurrent and dropPicture find the file later.
        r.pending.add(name);
        return name;
    }

    /** Deletes a picture taken on the device that no package carries yet. */
    static void dropPicture(Struct r, String name) {
        // remove returns false for names that are not pending, so server pictures and packaged
        // ones are never deleted here.
        if (r != null && name != null && r.pending.remove(name)) picture(name).delete();
    }

    /** The value of a field at the report's step is its drop-off value: a drop-off field past the drop-in. */
    static boolean isDropoffValue(Part p, boolean dropoff) {
        Struct r = p == null ? null : p.getReport();
        // No part or no report means no drop-off value; a drop-off field reads its drop-off value
        // at any step after the drop-in.
        return r != null && dropoff && !r.isDropin();
    }

    /** A field can be written at the drop-in, and a drop-off field at the drop-off. */
    static boolean writable(Part p, boolean dropoff) {
        Struct r = p == null ? null : p.getReport();
        // Parsed as r == null || isDropin || (isDropoff && dropoff): without a report anything is
        // writable, at the drop-in every field is, at the drop-off only drop-off fields are, and
        // at any other step none is.
        return r == null || r.isDropin() || r.isDropoff() && dropoff;
    }

    /** A field is completed when optional (or hidden, read-only) or when the value of the report's step is there. */
    static boolean completed(Part p, boolean optional, boolean dropoff, String value, String dropoffValue) {
        Struct r = p == null ? null : p.getReport();
        if (optional || r == null || r.isHistory()) return true;
        // Example: at the drop-in a field whose value is "" is incomplete; at the drop-off a plain
        // field counts as done, while a drop-off field needs a non-empty dropoffValue; history
        // reports are always complete.
        return r.isDropin() ? !value.isEmpty() : !dropoff || !dropoffValue.isEmpty();
    }

    static String tr(Map<String, String> title) {
        if (title == null || title.isEmpty()) return "";
        // Lookup order is the configured default locale, then "en", then whichever value the map
        // yields first; e.g. {"fr": "Porte"} under locale "de" gives "Porte".
        String t = title.get(Config.getDefaultLocal());
        if (t == null) t = title.get("en");
        return t != null ? t : title.values().iterator().next();
    }

    /**
     * A new SimpleDateFormat on each call keeps concurrent callers from sharing that mutable
     * formatter; the pattern gives local time with milliseconds and a numeric offset such as
     * +0100.
     */
    static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()); }

    static void write(File f, byte[] data) {
        try {
            // Missing parent folders are created first, and failures come back as
            // IllegalStateException naming the file.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + f, e);
        }
    }

    static String read(File f) {
        try {
            // Always decoded as UTF-8, matching how save writes drafts and the pointer.
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
    }

    /**
     * Each proxy class wraps an object implemented on the native side behind one of the callback
     * interfaces: the constructor registers its reference number with Seq, incRefnum raises the
     * count before returning the number, and every interface method is native.
     */
    private static final class proxyChangeHandler implements Seq.Proxy, ChangeHandler {
        private final int refnum;

        proxyChangeHandler(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onChange(Change ch);

    }

    private static final class proxyCloseDelegate implements Seq.Proxy, CloseDelegate {
        private final int refnum;

        proxyCloseDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onCloseError(Exception err);

        public native void onCloseSuccess();

    }

    private static final class proxyDeleteDelegate implements Seq.Proxy, DeleteDelegate {
        private final int refnum;

        proxyDeleteDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onDeleteError(Exception err);

        public native void onDeleteSuccess();

    }

    /**
     * When such a delegate is passed to exist, its callbacks run on that method's worker thread.
     */
    private static final class proxyExistDelegate implements Seq.Proxy, ExistDelegate {
        private final int refnum;

        proxyExistDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void reportExist(boolean exist);

        public native void reportExistError(Exception err);

    }

    private static final class proxyField implements Seq.Proxy, Field {
        private final int refnum;

        proxyField(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public native Struct getReport();

        public native InfosParameters getParams();

        public native Field getAsField();

        public native boolean haveDropoff();

        public native String writeValue(String value);

        public native String valueF();

        public native String dropoffValueF();

        public native boolean isRequire();

        public native String nameF();

        public native String typeF();

        public native Part getPart();

        public native String titleTr();

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    }

    /**
     * When such a delegate reaches open, its callbacks run on the worker thread started there.
     */
    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;

        proxyFullDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onReportFullError(Exception err);

        public native void onReportFullSuccess(Struct report);

    }

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        proxyListDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onReportFindError(Exception err);

        public native void onReportFindsuccess(List list);

    }

    private static final class proxyPDFDownloadDelegate implements Seq.Proxy, PDFDownloadDelegate {
        private final int refnum;

        proxyPDFDownloadDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onPdfDownloadedError(Exception err);

        public native void onPdfDownloadedSuccess(String path);

    }

    private static final class proxyPhoto implements Seq.Proxy, Photo {
        private final int refnum;

        proxyPhoto(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public native String titleTr();

        public native boolean haveDropoffState();

        public native String getDropinPath();

        public native String getDropoffPath();

        public native String uTplName();

        public native boolean haveDropoff();

        public native boolean haveDropin();

        public native void removeTemporary();

        public native String writeImage(byte[] image);

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    }

    private static final class proxySignPartDelegate implements Seq.Proxy, SignPartDelegate {
        private final int refnum;

        proxySignPartDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onSignatureUploadError(Exception err);

        public native void onSignatureUploadSuccess();

    }

    private static final class proxyVINDelegate implements Seq.Proxy, VINDelegate {
        private final int refnum;

        proxyVINDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onVINError(Exception err);

        public native void onVINSuccess();

    }

}
