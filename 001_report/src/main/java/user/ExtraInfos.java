/*
 * Holds three strings and a long on the native side and exposes them to Java through native
 * getters and setters tied to one reference number. An instance is either made fresh through __New
 * or wraps a native object whose number is passed to the package-private constructor, and both
 * paths register that number with Seq. equals, hashCode and toString read each value through the
 * getters at call time, so they reflect the current native state rather than a Java copy.
 */
package user;

import go.Seq;

import java.util.Arrays;

public final class ExtraInfos implements Seq.Proxy {
          static { User.touch(); }

          private final int refnum;

          /**
           * Adds a native-side reference through Seq for this proxy and returns the same number,
           * which is what gets handed across when the object is passed back.
           */
          @Override public final int incRefnum() {
                  Seq.incGoRef(refnum, this);
                  return refnum;
          }
      
          /**
           * Wraps a native object that already exists; the caller supplies its number, unlike the
           * public constructor, which creates one.
           */
          ExtraInfos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

          public ExtraInfos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
          private static native int __New();
          
          public final native String getName();
          public final native void setName(String v);

          public final native String getValue();
          public final native void setValue(String v);

          public final native String getType();
          public final native void setType(String v);

          public final native long getTitle();
          public final native void setTitle(long v);

          /**
           * Compares value by value and stops at the first mismatch; two nulls count as equal, a
           * null and a non-null do not. Example: Name null on both, Value "a" on both, Type "b"
           * against "c" returns false before Title is read.
           */
          @Override public boolean equals(Object o) {
                  if (o == null || !(o instanceof ExtraInfos)) {
                          return false;
                  }
                  ExtraInfos that = (ExtraInfos)o;
                  
                          String thisName = this.getName();
                          String thatName = that.getName();
                          if (thisName == null) {
                              if (thatName != null) {
                                  return false;
                              }
                          } else if (!thisName.equals(thatName)) {
                              return false;
                          }
                  
                          String thisValue = this.getValue();
                          String thatValue = that.getValue();
                          if (thisValue == null) {
                              if (thatValue != null) {
                                  return false;
                              }
                          } else if (!thisValue.equals(thatValue)) {
                              return false;
                          }
                  
                          String thisType = this.getType();
                          String thatType = that.getType();
                          if (thisType == null) {
                              if (thatType != null) {
                                  return false;
                              }
                          } else if (!thisType.equals(thatType)) {
                              return false;
                          }
                  
                  if (this.getTitle() != that.getTitle()) {
                          return false;
                  }
                  return true;
          }

          @Override public int hashCode() {
                  // Hashes the same four values equals compares, with Title boxed as a Long, so
                  // equal objects hash alike; a setter call changes the hash, so an instance must
                  // not be mutated while it sits in a hash-based collection.
                  return Arrays.hashCode(new Object[] {getName(), getValue(), getType(), getTitle()});
          }
          
          @Override public String toString() {
                  // Leaves a comma after the last value and prints null strings as "null": Name
                  // "x", Value null, Type "t", Title 7 gives
                  // ExtraInfos{Name:x,Value:null,Type:t,Title:7,}.
                  StringBuilder b = new StringBuilder();
                  b.append("ExtraInfos").append("{");
                      b.append("Name:").append(getName()).append(",");
                      b.append("Value:").append(getValue()).append(",");
                      b.append("Type:").append(getType()).append(",");
                      b.append("Title:").append(getTitle()).append(",");
                  return b.append("}").toString();
          }

}
