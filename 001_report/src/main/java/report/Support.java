package report;

import go.Seq;

import java.util.Map;

/** An extra photo of a part, taken at the drop-in and, for a drop-off support, again at the drop-off. */
public final class Support implements Seq.Proxy {
    static { Report.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Support(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Support() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private long id;
    private String name = "";
    private Map<String, String> title;
    private boolean required;
    private boolean dropoff;
    /** Pictures (server names) of the drop-in and drop-off, and the one taken at this step and not packaged yet. */
    private String picture = "";
    private String dropoffPicture = "";
    private String temp = "";
    private long changed;
    private transient Part part;
    private transient long position;

    void link(Part p, long pos) {
        part = p;
        position = pos;
    }

    private Struct report() { return part == null ? null : part.getReport(); }

    private boolean atDropin() { return report() == null || report().isDropin(); }

    void commit() {
        if (temp.isEmpty()) return;
        if (atDropin()) picture = temp;
        else dropoffPicture = temp;
        temp = "";
    }

    void download(brivaren.Struct b) {
        b.downloadDropin(picture);
        b.downloadDropoff(dropoffPicture);
    }

    public final boolean getRequired() { return required; }

    public final boolean getDropoff() { return dropoff; }

    public final long getPosition() { return position; }

    public String titleTr() { return Report.tr(title); }

    public String getDropinPath() { return Report.path(!temp.isEmpty() && atDropin() ? temp : picture); }

    public String getDropoffPath() { return Report.path(!temp.isEmpty() && !atDropin() ? temp : dropoffPicture); }

    public String getDropoffPicturePath() { return getDropoffPath(); }

    public boolean haveDropin() { return !getDropinPath().isEmpty(); }

    public Change getLastChange() {
        if (changed == 0) return null;
        Change c = new Change();
        c.time = changed;
        return c;
    }

    public boolean isCompleted() {
        Struct r = report();
        if (!required || r == null || r.isHistory()) return true;
        return r.isDropin() ? haveDropin() : !dropoff || !getDropoffPath().isEmpty();
    }

    /** Stores the picture of the report's step (replacing one taken before at this step); returns its path. */
    public String writeImage(byte[] image) {
        String name = Report.newPicture(report(), image, ".jpg");
        Report.dropPicture(report(), temp);
        temp = name;
        changed = System.currentTimeMillis();
        Report.save(report());
        return Report.path(name);
    }

    /** Drops the picture taken at this step. */
    public void removeTemporary() {
        Report.dropPicture(report(), temp);
        temp = "";
        changed = System.currentTimeMillis();
        Report.save(report());
    }

    /** Supports carry no annotations in this model: nothing to clear. */
    public void infosClean() {
    }
}
