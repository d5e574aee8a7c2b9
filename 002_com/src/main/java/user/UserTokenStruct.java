/*
 * Holder for three token strings stored in native code and fetched through a Seq reference number
 * on every getter call. Loading the class touches User first. Construction either allocates a new
 * native object via __New or wraps an existing refnum, and both paths register the proxy with
 * trackGoRef.
 */
package user;

import go.Seq;

public final class UserTokenStruct implements Seq.Proxy {
  static { User.touch(); }
  
  private final int refnum;
  
  /**
   * Increments the native reference count before returning the refnum, so each handle passed
   * across keeps its own reference.
   */
  @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
  }
  
  public UserTokenStruct() { refnum = __New(); Seq.trackGoRef(refnum, this); }
  private static native int __New();
  
  UserTokenStruct(int refnum) {
    this.refnum = refnum;
    Seq.trackGoRef(refnum, this);
  }
  
  public final native String getAccessToken();
  public final native void setAccessToken(String v);
  
  public final native String getRefreshToken();
  public final native void setRefreshToken(String v);
  
  public final native String getIDToken();
  public final native void setIDToken(String v);
  
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof UserTokenStruct)) {
      return false;
    }
    UserTokenStruct that = (UserTokenStruct) o;
    String fAccessToken = this.getAccessToken();
    String that_fAccessToken = that.getAccessToken();
    // Null-safe comparison: equal only when both tokens are null or both are equal strings; the
    // same pattern repeats for the refresh and ID tokens.
    if (fAccessToken == null) {
      if (that_fAccessToken != null) {
        return false;
      }
    } else if (!fAccessToken.equals(that_fAccessToken)) {
      return false;
    }
    String fRefreshToken = this.getRefreshToken();
    String that_fRefreshToken = that.getRefreshToken();
    if (fRefreshToken == null) {
      if (that_fRefreshToken != null) {
        return false;
      }
    } else if (!fRefreshToken.equals(that_fRefreshToken)) {
      return false;
    }
    String fIDToken = this.getIDToken();
    String that_fIDToken = that.getIDToken();
    if (fIDToken == null) {
      if (that_fIDToken != null) {
        return false;
      }
    } else if (!fIDToken.equals(that_fIDToken)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {getAccessToken(), getRefreshToken(), getIDToken()});
  }

  /**
   * Writes all three token values as plain text, each followed by a comma, e.g.
   * UserTokenStruct{AccessToken:a,RefreshToken:b,IDToken:c,}.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("UserTokenStruct").append("{");
    b.append("AccessToken:").append(getAccessToken()).append(",");
    b.append("RefreshToken:").append(getRefreshToken()).append(",");
    b.append("IDToken:").append(getIDToken()).append(",");
    return b.append("}").toString();
  }
}
