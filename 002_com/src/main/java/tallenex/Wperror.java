/*
 * Error record shared with native code through a Seq reference number. The refnum fixed at
 * construction names the native object, trackGoRef registers this proxy for it, and incRefnum adds
 * a reference each time the handle is passed out. Type and timestamp are read and written
 * natively, while code and message are plain Java fields, so equals, hashCode and toString read
 * both sources through the getters.
 */
package tallenex;

import go.Seq;

public final class Wperror implements Seq.Proxy {
  static { Tallenex.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
  }
  
  /**
   * Unlike the package-private constructor, this takes its refnum from __New, which here always
   * returns 0.
   */
  public Wperror() { refnum = __New(); Seq.trackGoRef(refnum, this); }
  private static int __New() { return 0; }
  private long code;
  /**
   * Starts as an empty string, so getMessage returns null only after setMessage(null).
   */
  private String message = "";
  
  Wperror(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }
  
  public final long getCode() { return code; }
  public final void setCode(long v) { code = v; }
  
  public final native String getType();
  public final native void setType(String v);
  
  public final String getMessage() { return message; }
  public final void setMessage(String v) { message = v; }
  
  public final native long getTimestamp();
  public final native void setTimestamp(long v);
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Wperror)) {
      return false;
    }
    Wperror that = (Wperror) o;
    long fCode = this.getCode();
    long that_fCode = that.getCode();
    if (fCode != that_fCode) {
      return false;
    }
    String fType = this.getType();
    String that_fType = that.getType();
    // Two null types count as equal; a null on only one side makes the records differ.
    if (fType == null) {
      if (that_fType != null) {
        return false;
      }
    } else if (!fType.equals(that_fType)) {
      return false;
    }
    String fMessage = this.getMessage();
    String that_fMessage = that.getMessage();
    if (fMessage == null) {
      if (that_fMessage != null) {
        return false;
      }
    } else if (!fMessage.equals(that_fMessage)) {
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
    // Hashes the same four values that equals compares, so equal records give equal hashes.
    return java.util.Arrays.hashCode(new Object[] {getCode(), getType(), getMessage(), getTimestamp()});
  }

  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Wperror").append("{");
    b.append("Code:").append(getCode()).append(",");
    b.append("Type:").append(getType()).append(",");
    b.append("Message:").append(getMessage()).append(",");
    b.append("Timestamp:").append(getTimestamp()).append(",");
    return b.append("}").toString();
  }
}
