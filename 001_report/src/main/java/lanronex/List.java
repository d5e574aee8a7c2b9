/*
 * Wraps a query whose find text, offset, limit and has-more flag sit behind native getters and
 * setters, next to a Java list of Struct entries that count and get read. next passes a
 * ListDelegate to native code. Equality, hashing and the text form use only the four native
 * properties and never the list, so two Lists holding different entries can still be equal.
 */
package lanronex;

import go.Seq;

public final class List implements Seq.Proxy {
    static {
        Lanronex.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private java.util.List<Struct> contacts = new java.util.ArrayList<>();

    public final native String getFind();
    public final native void setFind(String v);

    public final native long getOffset();
    public final native void setOffset(long v);

    public final native long getLimit();
    public final native void setLimit(long v);

    public final native boolean getHaveMore();
    public final native void setHaveMore(boolean v);

    /**
     * Returns the list size widened to long, so an empty list gives 0.
     */
    public long count() { return contacts.size(); }

    /**
     * The long index is cast to int before the lookup, so 4294967296 becomes 0, and -1 or any
     * index at or past count throws IndexOutOfBoundsException.
     */
    public Struct get(long p0) { return contacts.get((int) p0); }

    public native void next(ListDelegate p0);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        String thisFind = this.getFind();
        String thatFind = that.getFind();
        if (thisFind == null) {
            if (thatFind != null)
                return false;
        } else if (!thisFind.equals(thatFind)) {
            return false;
        }
        // After the null-safe string check, the numeric and boolean properties are compared with
        // !=, and the first mismatch returns false.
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
        return java.util.Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
}
