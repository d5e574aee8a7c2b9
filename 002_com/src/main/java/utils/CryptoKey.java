/*
 * Key and nonce byte arrays held in native code behind a Seq reference number, with content-based
 * equality over both arrays.
 */
package utils;

import go.Seq;

import java.util.Arrays;

public final class CryptoKey implements Seq.Proxy {
  static { Utils.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
  }
  
  /**
   * Allocates a fresh native value and registers this proxy for its refnum before either array is
   * set.
   */
  public CryptoKey() { refnum = __New(); Seq.trackGoRef(refnum, this); }
  private static native int __New();
  
  CryptoKey(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }
  
  public final native byte[] getKey();
  public final native void setKey(byte[] v);
  
  public final native byte[] getNonce();
  public final native void setNonce(byte[] v);
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof CryptoKey)) {
      return false;
    }
    CryptoKey that = (CryptoKey) o;
    byte[] fKey = this.getKey();
    byte[] that_fKey = that.getKey();
    // A null key matches only another null key; otherwise Arrays.equals compares length and then
    // each byte.
    if (fKey == null) {
      if (that_fKey != null) {
        return false;
      }
    } else if (!Arrays.equals(fKey, that_fKey)) {
      return false;
    }
    byte[] fNonce = this.getNonce();
    byte[] that_fNonce = that.getNonce();
    if (fNonce == null) {
      if (that_fNonce != null) {
        return false;
      }
    } else if (!Arrays.equals(fNonce, that_fNonce)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    // deepHashCode hashes each array by content, matching the element-wise comparison in equals,
    // so equal keys give equal hashes.
    return Arrays.deepHashCode(new Object[] {getKey(), getNonce()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("CryptoKey").append("{");
    b.append("Key:").append(getKey()).append(",");
    b.append("Nonce:").append(getNonce()).append(",");
    return b.append("}").toString();
  }
}
