/*
 * Java handle for a native struct holding first name, last name, email and cell. Each field is
 * read and written through native accessors keyed by refnum. A handle either wraps an existing
 * native reference or allocates one via __New, and both paths register it with Seq.trackGoRef.
 * Equality, hashing and the string form are built from the four getters, so each call reads the
 * live native values.
 */
package mission;

import go.Seq;

public final class OwnerInfoStruct implements Seq.Proxy {
    static { Mission.touch(); }
    
    private final int refnum;
    
    /**
     * Bumps the native reference count before handing out the number, so the native object stays
     * alive while the other side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
        /**
         * Wraps an object that already exists natively, by its reference number; only code in this
         * package can call it.
         */
        OwnerInfoStruct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        public OwnerInfoStruct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
        
        private static native int __New();
        
        public final native String getFirstName();
        public final native void setFirstName(String firstName);
        
        public final native String getLastName();
        public final native void setLastName(String lastName);
        
        public final native String getEmail();
        public final native void setEmail(String email);
        
        public final native String getCell();
        public final native void setCell(String cell);
        
        /**
         * Compares the fields one by one through fresh native reads and stops at the first
         * mismatch. Two nulls count as equal; null against a value does not.
         */
        @Override public boolean equals(Object o) {
            if (o == null || !(o instanceof OwnerInfoStruct)) {
                return false;
            }
            OwnerInfoStruct that = (OwnerInfoStruct)o;
            String thisFirstName = getFirstName();
            String thatFirstName = that.getFirstName();
            if (thisFirstName == null) {
                if (thatFirstName != null) {
                    return false;
                }
            } else if (!thisFirstName.equals(thatFirstName)) {
                return false;
            }
            String thisLastName = getLastName();
            String thatLastName = that.getLastName();
            if (thisLastName == null) {
                if (thatLastName != null) {
                    return false;
                }
            } else if (!thisLastName.equals(thatLastName)) {
                return false;
            }
            String thisEmail = getEmail();
            String thatEmail = that.getEmail();
            if (thisEmail == null) {
                if (thatEmail != null) {
                    return false;
                }
            } else if (!thisEmail.equals(thatEmail)) {
                return false;
            }
            String thisCell = getCell();
            String thatCell = that.getCell();
            if (thisCell == null) {
                if (thatCell != null) {
                    return false;
                }
            } else if (!thisCell.equals(thatCell)) {
                return false;
            }
            return true;
        }
        
        /**
         * Hashes the same four values that equals compares, so equal objects share a hash; a null
         * field contributes 0.
         */
        @Override public int hashCode() {
            return java.util.Arrays.hashCode(new Object[] {getFirstName(), getLastName(), getEmail(), getCell()});
        }
        
        /**
         * Every field, including the last, is followed by a comma, e.g.
         * OwnerInfoStruct{FirstName:x,LastName:null,Email:y,Cell:z,}; null values print as null.
         */
        @Override public String toString() {
            StringBuilder b = new StringBuilder();
            b.append("OwnerInfoStruct").append("{");
            b.append("FirstName:").append(getFirstName()).append(",");
            b.append("LastName:").append(getLastName()).append(",");
            b.append("Email:").append(getEmail()).append(",");
            b.append("Cell:").append(getCell()).append(",");
            b.append("}");
            return b.toString();
        }
        
    }
