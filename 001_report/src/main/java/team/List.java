/*
 * Java handle to a Go-side list of team Struct entries together with the query that produced it:
 * Find text, Offset, Limit and a HaveMore flag. Every accessor, count, get and next run natively;
 * equality, hashing and printing here use just the four query fields, never the entries.
 */
package team;

import go.Seq;

import java.util.Arrays;

public final class List implements Seq.Proxy {
    static { Team.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an object already present on the Go side by its reference number; the public
     * constructor allocates a new one via __New.
     */
    List(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public List() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private native int __New();
    
    public final native String getFind();
    public final native void setFind(String v);
    
    public final native long getOffset();
    public final native void setOffset(long v);
    
    public final native long getLimit();
    public final native void setLimit(long v);
    
    public final native boolean getHaveMore();
    public final native void setHaveMore(boolean v);
    
    public native long count();
    public native Struct get(long index);
    public native void next(ListDelegate cb);
    /**
     * Two lists with the same query fields are equal even if the entries they hold differ; Find
     * compares null-safely.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        boolean eq;
        if (this.getFind() == null) {
            eq = that.getFind() == null;
        } else {
            eq = this.getFind().equals(that.getFind());
        }
        if (!eq) {
            return false;
        }
        eq = (this.getOffset() == that.getOffset());
        if (!eq) {
            return false;
        }
        eq = (this.getLimit() == that.getLimit());
        if (!eq) {
            return false;
        }
        eq = (this.getHaveMore() == that.getHaveMore());
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Offset, Limit and HaveMore are boxed into Long and Boolean for Arrays.hashCode.
        return Arrays.hashCode(new Object[] {
            getFind(), getOffset(), getLimit(), getHaveMore()
        });
    }
    
    @Override public String toString() {
        // E.g. List{Find:ann,Offset:0,Limit:20,HaveMore:true,}.
        StringBuilder b = new StringBuilder();
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
    
}
