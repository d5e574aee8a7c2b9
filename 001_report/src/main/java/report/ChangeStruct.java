/*
 * A handle created by the native __New whose work is all native: it reads the last Change, reports
 * a change string and stores a ChangeHandler. It has no Java-side properties, so equals returns
 * true for any two instances and hashCode is always 1.
 */
package report;

import go.Seq;

public final class ChangeStruct implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    ChangeStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ChangeStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native Change getLastChange();

    public native void onChange(String p0);

    public native void saveHandler(ChangeHandler p0);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ChangeStruct)) {
            return false;
        }
        ChangeStruct that = (ChangeStruct)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ChangeStruct").append("{");
        return b.append("}").toString();
    }
}
