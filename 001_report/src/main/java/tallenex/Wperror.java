/*
 * Wraps a Go-side record holding a numeric code, a type, a message and a timestamp, reached only
 * through an integer reference number that Seq tracks. Every getter and setter is native, so each
 * field read crosses into Go, and toString, hashCode and equals call those getters again rather
 * than caching values. Loading the class first runs Tallenex.touch, so the package's native side
 * is set up before any constructor or accessor is called.
 */
package tallenex;

import go.Seq;

import java.util.Arrays;

// Java class tallenex.Wperror is a proxy for talking to a Go program.
public final class Wperror implements Seq.Proxy {
    static { Tallenex.touch(); }
    
    /**
     * Handle into the Go object; it is fixed at construction, and equals ignores it, comparing
     * field values instead.
     */
    private final int refnum;
    
    /**
     * Raises the Go-side reference count for this object through Seq before returning the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing reference number instead of allocating a new Go value, and registers this
     * proxy with Seq.
     */
    Wperror(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Wperror() {
        // __New creates the Go value; trackGoRef must follow so Seq ties the number to this proxy.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    
    // Common methods that every object should have.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Wperror").append("{");
        b.append("Code:").append(getCode()).append(",");
        b.append("Type:").append(getType()).append(",");
        b.append("Message:").append(getMessage()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        // Hashes the same four fields that equals compares, so equal proxies hash equally.
        return Arrays.hashCode(new Object[] {getCode(), getType(), getMessage(), getTimestamp() });
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Wperror)) {
            return false;
        }
        Wperror that = (Wperror)o;
        boolean eq = true;
                // Strings are compared null-safely with equals and the two long fields with ==;
                // short-circuiting skips the remaining native calls after the first mismatch.
                eq = eq && this.getCode() == that.getCode();
                eq = eq && (this.getType() == null ? that.getType() == null : this.getType().equals(that.getType()));
                eq = eq && (this.getMessage() == null ? that.getMessage() == null : this.getMessage().equals(that.getMessage()));
                eq = eq && this.getTimestamp() == that.getTimestamp();
        return eq;
    }
    
    
    public final native long getCode();
    public final native void setCode(long v);
    
    public final native java.lang.String getType();
    public final native void setType(java.lang.String v);
    
    public final native java.lang.String getMessage();
    public final native void setMessage(java.lang.String v);
    
    public final native long getTimestamp();
    public final native void setTimestamp(long v);
    
}
