/*
 * Holds three token strings (access, refresh and ID) on the native side, accessed from Java
 * through native getters and setters tied to one reference number. A new native object comes from
 * __New, and an existing one is wrapped through the package-private constructor; both register
 * with Seq. equals, hashCode and toString read all three strings through the getters on every
 * call, so results follow the native values at that moment.
 */
package user;

import go.Seq;

import java.util.Arrays;

public final class UserTokenStruct implements Seq.Proxy {
          static { User.touch(); }

          private final int refnum;

          /**
           * Adds a native-side reference through Seq and returns the number that identifies the
           * native object.
           */
          @Override public final int incRefnum() {
                  Seq.incGoRef(refnum, this);
                  return refnum;
          }
      
          /**
           * Wraps an already existing native token object by its number.
           */
          UserTokenStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

          /**
           * Creates a fresh native object; its three strings start as the native side sets them.
           */
          public UserTokenStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
          private static native int __New();

          public final native String getAccessToken();
          public final native void setAccessToken(String v);

          public final native String getRefreshToken();
          public final native void setRefreshToken(String v);

          public final native String getIDToken();
          public final native void setIDToken(String v);

          /**
           * Compares AccessToken, RefreshToken and IDToken in that order, stopping at the first
           * mismatch; null equals only null. Example: AccessToken "a" on both, RefreshToken null
           * against "r" returns false without reading IDToken.
           */
          @Override public boolean equals(Object o) {
                  if (o == null || !(o instanceof UserTokenStruct)) {
                          return false;
                  }
                  UserTokenStruct that = (UserTokenStruct)o;
                  
                          String thisAccessToken = this.getAccessToken();
                          String thatAccessToken = that.getAccessToken();
                          if (thisAccessToken == null) {
                              if (thatAccessToken != null) {
                                  return false;
                              }
                          } else if (!thisAccessToken.equals(thatAccessToken)) {
                              return false;
                          }
                  
                          String thisRefreshToken = this.getRefreshToken();
                          String thatRefreshToken = that.getRefreshToken();
                          if (thisRefreshToken == null) {
                              if (thatRefreshToken != null) {
                                  return false;
                              }
                          } else if (!thisRefreshToken.equals(thatRefreshToken)) {
                              return false;
                          }
                  
                          String thisIDToken = this.getIDToken();
                          String thatIDToken = that.getIDToken();
                          if (thisIDToken == null) {
                              if (thatIDToken != null) {
                                  return false;
                              }
                          } else if (!thisIDToken.equals(thatIDToken)) {
                              return false;
                          }
                  return true;
          }

          @Override public int hashCode() {
                  // Uses the same three strings as equals, so equal objects hash alike; setting
                  // any token changes the hash.
                  return Arrays.hashCode(new Object[] {getAccessToken(), getRefreshToken(), getIDToken()});
          }
          
          @Override public String toString() {
                  // Leaves a trailing comma and prints null as "null", e.g.
                  // UserTokenStruct{AccessToken:a,RefreshToken:null,IDToken:i,}.
                  StringBuilder b = new StringBuilder();
                  b.append("UserTokenStruct").append("{");
                      b.append("AccessToken:").append(getAccessToken()).append(",");
                      b.append("RefreshToken:").append(getRefreshToken()).append(",");
                      b.append("IDToken:").append(getIDToken()).append(",");
                  return b.append("}").toString();
          }

}
