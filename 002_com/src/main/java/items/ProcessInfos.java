/*
 * Exposes a native record of seven values (two longs, one string, four doubles) through a Java
 * proxy whose accessors are all native calls. The refnum links this proxy to that record. The
 * public constructor gets a new refnum from __New. The package constructor takes one the caller
 * already holds. Both register the proxy with go.Seq.
 */
package items;

public final class ProcessInfos implements go.Seq.Proxy {
    private final int refnum;
    static { Items.touch(); }
    private static native int __New();
    public ProcessInfos() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    /**
     * Wraps a record that already exists under refnum instead of asking __New for a new one.
     */
    ProcessInfos(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final native long getChoice();
    public final native void setChoice(long v);
    
    public final native long getIndex();
    public final native void setIndex(long v);
    
    public final native String getDescription();
    public final native void setDescription(String v);
    
    public final native double getHeight();
    public final native void setHeight(double v);
    
    public final native double getWidth();
    public final native void setWidth(double v);
    
    public final native double getLeft();
    public final native void setLeft(double v);
    
    public final native double getTop();
    public final native void setTop(double v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ProcessInfos)) {
            return false;
        }
        ProcessInfos that = (ProcessInfos)o;
        boolean eq = true;
        // Each line short-circuits, so after the first field that differs the remaining native
        // getters are not called.
        eq = eq && this.getChoice() == that.getChoice();
        eq = eq && this.getIndex() == that.getIndex();
        // Description may be null; two nulls count as equal, otherwise String.equals decides.
        eq = eq && (this.getDescription()==null ? that.getDescription()==null : this.getDescription().equals(that.getDescription()));
        eq = eq && this.getHeight() == that.getHeight();
        eq = eq && this.getWidth() == that.getWidth();
        eq = eq && this.getLeft() == that.getLeft();
        eq = eq && this.getTop() == that.getTop();
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, boxed and in the same order.
        return java.util.Arrays.hashCode(new Object[] {getChoice(), getIndex(), getDescription(), getHeight(), getWidth(), getLeft(), getTop()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces text like
        // ProcessInfos{Choice:1,Index:0,Description:x,Height:2.0,Width:3.0,Left:0.5,Top:2.5,},
        // with a comma after every field including the last.
        b.append("ProcessInfos").append("{");
        b.append("Choice:").append(getChoice()).append(",");
        b.append("Index:").append(getIndex()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("Height:").append(getHeight()).append(",");
        b.append("Width:").append(getWidth()).append(",");
        b.append("Left:").append(getLeft()).append(",");
        b.append("Top:").append(getTop()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
