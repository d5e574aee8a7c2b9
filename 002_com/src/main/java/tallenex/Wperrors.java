/*
 * Error value kept on the native side and reached through a Seq reference number; every getter and
 * setter, and the error, message and row accessors, call into native code. Equality, hashing and
 * toString use only status and timestamp, so two values with different text but equal status and
 * timestamp compare equal.
 */
package tallenex;

import go.Seq;

public final class Wperrors implements Seq.Proxy {
  static { Tallenex.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
  }
  
  public Wperrors() { refnum = __New(); Seq.trackGoRef(refnum, this); }
  /**
   * Native allocation supplies the refnum that trackGoRef then registers for this proxy.
   */
  private static native int __New();
  
  Wperrors(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }
  
  public final native long getStatus();
  public final native void setStatus(long v);
  
  public final native long getTimestamp();
  public final native void setTimestamp(long v);
  
  public native String error();
  
  public native String message();
  
  public native String row();
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Wperrors)) {
      return false;
    }
    Wperrors that = (Wperrors) o;
    long fStatus = this.getStatus();
    long that_fStatus = that.getStatus();
    if (fStatus != that_fStatus) {
      return false;
    }
    long fTimestamp = this.getTimestamp();
    long that_fTimestamp = that.getTimestamp();
    if (fTimestamp != that_fTimestamp) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getStatus(), getTimestamp()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Wperrors").append("{");
    b.append("Status:").append(getStatus()).append(",");
    b.append("Timestamp:").append(getTimestamp()).append(",");
    return b.append("}").toString();
  }
}
