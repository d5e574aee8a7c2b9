/*
 * Java proxy holding a Go-side value with a single long result count. The Java object keeps only a
 * reference number, and the count is read and written through native calls. Equality and hashing
 * depend only on the count.
 */
package update;

import go.Seq;

import java.util.Arrays;

public final class IosResults implements Seq.Proxy {
    static {
        update.Update.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    IosResults(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public IosResults() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    public final native long getResultCount();
    public final native void setResultCount(long resultCount);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof IosResults)) {
            return false;
        }
        IosResults that = (IosResults)o;
        if (this.getResultCount() != that.getResultCount()) {
            return false;
        }
        return true;
    }

    /**
     * With a count of 5, Arrays.hashCode gives 31*1 + Long.hashCode(5) = 36.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getResultCount()});
    }

    /**
     * Produces IosResults{ResultCount:5,} for a count of 5, trailing comma included.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("IosResults").append("{");
        b.append("ResultCount:").append(getResultCount()).append(",");
        return b.append("}").toString();
    }
}
