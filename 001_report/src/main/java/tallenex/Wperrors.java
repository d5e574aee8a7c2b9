/*
 * Proxies a Go value carrying a numeric status and a timestamp, plus three native methods that
 * return strings computed on the Go side. The object is reached only through its Seq reference
 * number: construction either asks Go for a new value or adopts an existing number, and both paths
 * register the proxy with Seq. Identity methods use only status and timestamp, so the strings from
 * error, message and row play no part in equality or hashing.
 */
package tallenex;

import go.Seq;

import java.util.Arrays;

// Java class tallenex.Wperrors is a proxy for talking to a Go program.
public final class Wperrors implements Seq.Proxy {
    static { Tallenex.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference number instead of allocating a new Go value.
     */
    Wperrors(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Wperrors() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    
    // Common methods that every object should have.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Wperrors").append("{");
        b.append("Status:").append(getStatus()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getStatus(), getTimestamp() });
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Wperrors)) {
            return false;
        }
        Wperrors that = (Wperrors)o;
        boolean eq = true;
                eq = eq && this.getStatus() == that.getStatus();
                eq = eq && this.getTimestamp() == that.getTimestamp();
        return eq;
    }
    
    
    public final native long getStatus();
    public final native void setStatus(long v);
    
    public final native long getTimestamp();
    public final native void setTimestamp(long v);
    
    public native java.lang.String error();
    public native java.lang.String message();
    public native java.lang.String row();
}
