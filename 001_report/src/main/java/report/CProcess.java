/*
 * Describes a process entry through native getters and setters for id, name, title, number,
 * category id and orientation, plus a cached-image id kept in a Java field. Equality compares all
 * seven properties, hashing uses the same seven, and toString prints them, so the three agree.
 * Instances are tracked by Seq under a reference number, and the public constructor uses the
 * number 0 from __New.
 */
package report;

import go.Seq;

public final class CProcess implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    CProcess(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public CProcess() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private String name = "";
    /** Overlay image (cachedimage id), 0 if none. */
    long cachedId;

    public final native long getId();
    public final native void setId(long v);

    public final native String getName();
    public final native void setName(String v);

    public final native long getTitle();
    public final native void setTitle(long v);

    /**
     * Reads the package-private field directly, so code in this package that assigns cachedId
     * changes what equals, hashCode and toString see.
     */
    public final long getCachedId() { return cachedId; }
    public final native void setCachedId(long v);

    public final native long getNumber();
    public final native void setNumber(long v);

    public final native long getCategoryId();
    public final native void setCategoryId(long v);

    public final native String getOrientation();
    public final native void setOrientation(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CProcess)) {
            return false;
        }
        CProcess that = (CProcess)o;
        // Properties are checked in declaration order, and the first difference returns false.
        if (this.getId() != that.getId()) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        // Null-safe: two null names count as equal, while a null against a non-null name does not.
        if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        if (this.getTitle() != that.getTitle()) {
            return false;
        }
        if (this.getCachedId() != that.getCachedId()) {
            return false;
        }
        if (this.getNumber() != that.getNumber()) {
            return false;
        }
        if (this.getCategoryId() != that.getCategoryId()) {
            return false;
        }
        String thisOrientation = this.getOrientation();
        String thatOrientation = that.getOrientation();
        if (thisOrientation == null) {
            if (thatOrientation != null)
                return false;
        } else if (!thisOrientation.equals(thatOrientation)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Arrays.hashCode boxes the long values and combines all seven with the usual 31-based
        // formula, matching the properties equals checks.
        return java.util.Arrays.hashCode(new Object[] {getId(), getName(), getTitle(), getCachedId(), getNumber(), getCategoryId(), getOrientation()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CProcess").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("Name:").append(getName()).append(",");
        b.append("Title:").append(getTitle()).append(",");
        b.append("CachedId:").append(getCachedId()).append(",");
        b.append("Number:").append(getNumber()).append(",");
        b.append("CategoryId:").append(getCategoryId()).append(",");
        b.append("Orientation:").append(getOrientation()).append(",");
        // Each property is written as Label:value followed by a comma, so the last one also ends
        // in a comma before the closing brace.
        return b.append("}").toString();
    }
}
