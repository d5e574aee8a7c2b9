/*
 * Wraps a native list-query object, referenced through Seq by refnum, whose paging state is read
 * and written through native accessors: state, find text, offset, limit and a more-results flag.
 * Items are read by index with get and counted with count. next takes a ListDelegate, whose
 * callbacks receive either an exception or a List. equals, hashCode and toString use only the five
 * accessor values, so wrappers of distinct native objects compare equal when those values match.
 */
package report;

import go.Seq;

public final class List implements Seq.Proxy
{
    static { Report.touch(); }

    private final int refnum;

    /**
     * Adds a reference to the native object under refnum for this wrapper and returns that same
     * number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return (refnum);
    }

    /**
     * Wraps an existing native object by its number; trackGoRef registers this wrapper with Seq.
     */
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }


    /**
     * Creates a fresh native object, so each public construction gets its own refnum.
     */
    public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();


    public final native String getState();
    public final native void setState(String v);

    public final native String getFind();
    public final native void setFind(String v);

    public final native long getOffset();
    public final native void setOffset(long v);

    public final native long getLimit();
    public final native void setLimit(long v);

    public final native boolean getHaveMore();
    public final native void setHaveMore(boolean v);

    public native Struct get(long i0);

    public native void next(ListDelegate Delegate);

    public native long count();


    /**
     * Checks field by field and stops at the first mismatch; two null strings count as equal.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        String thisState = this.getState();
        String thatState = that.getState();
        if (thisState == null) {
            if (thatState != null) {
                return false;
            }
        } else if (!thisState.equals(thatState)) {
            return false;
        }
        String thisFind = this.getFind();
        String thatFind = that.getFind();
        if (thisFind == null) {
            if (thatFind != null) {
                return false;
            }
        } else if (!thisFind.equals(thatFind)) {
            return false;
        }
        if (this.getOffset() != that.getOffset()) {
            return false;
        }
        if (this.getLimit() != that.getLimit()) {
            return false;
        }
        if (this.getHaveMore() != that.getHaveMore()) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Boxes the same five values equals compares, so equal lists hash alike.
        return java.util.Arrays.hashCode(new Object[] {getState(), getFind(), getOffset(), getLimit(), getHaveMore()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("State:").append(getState()).append(",");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
}
