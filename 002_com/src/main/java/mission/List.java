/*
 * Exposes a native paged mission search. Find, Offset, Limit and HaveMore hold the query and its
 * paging state. count and get read the missions already loaded, and next asks for the following
 * page through a ListDelegate. equals and hashCode use the four paging fields only, never the
 * loaded entries.
 */
package mission;

public final class List implements go.Seq.Proxy {
    private final int refnum;
    static { Mission.touch(); }
    private static native int __New();
    public List() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    List(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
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
    
    public native void next(final ListDelegate listDelegate);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof List)) {
            return false;
        }
        List that = (List)o;
        boolean eq = true;
        // Find is compared null-safely: two nulls match, otherwise String.equals decides.
        eq = eq && (this.getFind()==null ? that.getFind()==null : this.getFind().equals(that.getFind()));
        eq = eq && this.getOffset() == that.getOffset();
        eq = eq && this.getLimit() == that.getLimit();
        eq = eq && this.getHaveMore() == that.getHaveMore();
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, in the same order.
        return java.util.Arrays.hashCode(new Object[] {getFind(), getOffset(), getLimit(), getHaveMore()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces text like List{Find:x,Offset:0,Limit:20,HaveMore:true,} with a comma after the
        // last field too.
        b.append("List").append("{");
        b.append("Find:").append(getFind()).append(",");
        b.append("Offset:").append(getOffset()).append(",");
        b.append("Limit:").append(getLimit()).append(",");
        b.append("HaveMore:").append(getHaveMore()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
