/*
 * Exposes a time kept in a Java field and a value fetched by a native method. Equality and hashing
 * ignore both, so any two Change objects are equal.
 */
package report;

import go.Seq;

public final class Change implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Change(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Change() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    long time;

    public long time() { return time; }

    public native String value();

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Change)) {
            return false;
        }
        Change that = (Change)o;
        return true;
    }

    @Override public int hashCode() {
        // The hash of an empty array is always 1, which matches equals treating every Change
        // alike.
        return java.util.Arrays.hashCode(new Object[] {});
    }

    /**
     * Prints only Change{}, because no property is included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Change").append("{");
        return b.append("}").toString();
    }
}
