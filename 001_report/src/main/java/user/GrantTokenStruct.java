/*
 * Holds a grant token string, a long id and a webview URL string on the native side, read and
 * written from Java through native accessors tied to one reference number. Instances come from
 * __New or from a number passed to the package-private constructor, and both register with Seq.
 * equals, hashCode and toString call the getters each time, so they follow the current native
 * values.
 */
package user;

import go.Seq;

import java.util.Arrays;

public final class GrantTokenStruct implements Seq.Proxy {
          static { User.touch(); }

          private final int refnum;

          /**
           * Adds a native-side reference via Seq and returns the same number for passing this
           * object across.
           */
          @Override public final int incRefnum() {
                  Seq.incGoRef(refnum, this);
                  return refnum;
          }
      
          /**
           * Wraps an existing native object by number instead of creating a new one.
           */
          GrantTokenStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

          public GrantTokenStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
          private static native int __New();
          
          public final native String getGrantToken();
          public final native void setGrantToken(String v);

          public final native long getId();
          public final native void setId(long v);

          public final native String getWebviewURL();
          public final native void setWebviewURL(String v);

          /**
           * Checks GrantToken, then Id, then WebviewURL, returning false at the first difference;
           * null matches only null.
           */
          @Override public boolean equals(Object o) {
                  if (o == null || !(o instanceof GrantTokenStruct)) {
                          return false;
                  }
                  GrantTokenStruct that = (GrantTokenStruct)o;
                  
                          String thisGrantToken = this.getGrantToken();
                          String thatGrantToken = that.getGrantToken();
                          if (thisGrantToken == null) {
                              if (thatGrantToken != null) {
                                  return false;
                              }
                          } else if (!thisGrantToken.equals(thatGrantToken)) {
                              return false;
                          }
                  
                  if (this.getId() != that.getId()) {
                          return false;
                  }
                  
                          String thisWebviewURL = this.getWebviewURL();
                          String thatWebviewURL = that.getWebviewURL();
                          if (thisWebviewURL == null) {
                              if (thatWebviewURL != null) {
                                  return false;
                              }
                          } else if (!thisWebviewURL.equals(thatWebviewURL)) {
                              return false;
                          }
                  return true;
          }

          @Override public int hashCode() {
                  // Covers the same three values as equals, Id boxed as a Long; the hash changes
                  // whenever a setter changes a value.
                  return Arrays.hashCode(new Object[] {getGrantToken(), getId(), getWebviewURL()});
          }
          
          @Override public String toString() {
                  // Ends with a trailing comma and shows null as "null", e.g.
                  // GrantTokenStruct{GrantToken:null,Id:5,WebviewURL:u,}.
                  StringBuilder b = new StringBuilder();
                  b.append("GrantTokenStruct").append("{");
                      b.append("GrantToken:").append(getGrantToken()).append(",");
                      b.append("Id:").append(getId()).append(",");
                      b.append("WebviewURL:").append(getWebviewURL()).append(",");
                  return b.append("}").toString();
          }

}
