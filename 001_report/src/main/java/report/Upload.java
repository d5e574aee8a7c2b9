package report;

import com.google.gson.JsonObject;

import config.Api;

import fscache.Fscache;

import go.Seq;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

import tallenex.Wperror;

/** An upload package waiting to be sent: its file, step (0 waiting, 1 started, 2 sending, 3 sent), progress and last error. Kept in uploads/. */
public final class Upload implements Seq.Proxy {
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Upload(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Upload() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private String key = "";
    private String proovCode = "";
    /** Draft key of the report it was made from (the report learns its proov code through it). */
    private String draft = "";
    private String localId = "";
    private long created;
    private long step;
    private float percent;
    private long errorCode;
    private String errorMessage = "";

    static File file(String name) { return new File(Fscache.dir("uploads"), name); }

    /** Registers the package uploads/key.zip of report r. */
    static void create(String key, Struct r) {
        Upload u = new Upload();
        u.key = key;
        u.proovCode = r.getProovCode();
        u.draft = r.key();
        u.localId = r.localId;
        u.created = System.currentTimeMillis();
        Report.write(file(key + ".json"), Report.GSON.toJson(u).getBytes(StandardCharsets.UTF_8));
    }

    /** The uploads on disk, oldest first. */
    static ArrayList<Upload> all() {
        ArrayList<Upload> list = new ArrayList<>();
        File[] files = Fscache.dir("uploads").listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) for (File f : files) {
            Upload u = Report.GSON.fromJson(Report.read(f), Upload.class);
            if (u != null) list.add(u);
        }
        list.sort(Comparator.comparingLong(u -> u.created));
        return list;
    }

    /** Writes the changes, unless the upload was deleted meanwhile. */
    private synchronized void save() {
        File f = file(key + ".json");
        if (f.isFile()) Report.write(f, Report.GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
    }

    public String getKey() { return key; }

    public long getStep() { return step; }

    public void setStep(long v) {
        step = v;
        save();
    }

    public void setPercent(float v) {
        percent = v;
        save();
    }

    public Wperror getError() {
        Wperror e = new Wperror();
        e.setCode(errorCode);
        e.setMessage(errorMessage);
        return e;
    }

    public void setError(long code, String message) {
        errorCode = code;
        errorMessage = message == null ? "" : message;
        save();
    }

    public String getPackageFullPath() { return file(key + ".zip").getPath(); }

    /**
     * Asks the API where to send the package (a one-time URL); "" if the answer has none. A report without a proov code
     * gets one in the answer: the package and the report keep it, so their next sends update that server report.
     */
    public String getPackageApiUrl() {
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        body.addProperty("proovCode", proovCode);
        JsonObject o = Api.post("/uploads", body).getAsJsonObject();
        if (proovCode.isEmpty() && o.has("proovCode")) {
            proovCode = o.get("proovCode").getAsString();
            save();
            Report.coded(draft, localId, proovCode);
        }
        return o.has("url") ? o.get("url").getAsString() : "";
    }

    /** Forgets the upload and its package (it was sent). */
    public synchronized void delete() {
        file(key + ".json").delete();
        file(key + ".zip").delete();
    }
}
