/*
 * Proxies a Go value holding two byte arrays, a key and a nonce, reached only through a Seq
 * reference number. Loading the class calls Utils.touch, whose static block loads the native
 * library and initialises the tallenex and then the utils package before any constructor runs.
 * Each accessor is native, so every read and write goes straight to the Go value.
 */
package utils;

import go.Seq;

import java.util.Arrays;

// Java class utils.CryptoKey is a proxy for talking to a Go program.
public final class CryptoKey implements Seq.Proxy {
    static { Utils.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by number; both constructors register with Seq so the reference
     * is tracked alongside this proxy.
     */
    CryptoKey(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public CryptoKey() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    private static native int __New();
    
    
    // Common methods that every object should have.
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CryptoKey").append("{");
        b.append("Key:").append(getKey()).append(",");
        b.append("Nonce:").append(getNonce()).append(",");
        return b.append("}").toString();
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getKey(), getNonce() });
    }
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof CryptoKey)) {
            return false;
        }
        CryptoKey that = (CryptoKey)o;
        boolean eq = true;
                eq = eq && (this.getKey() == null ? that.getKey() == null : this.getKey().equals(that.getKey()));
                eq = eq && (this.getNonce() == null ? that.getNonce() == null : this.getNonce().equals(that.getNonce()));
        return eq;
    }
    
    
    public final native byte[] getKey();
    public final native void setKey(byte[] v);
    
    public final native byte[] getNonce();
    public final native void setNonce(byte[] v);
    
}
