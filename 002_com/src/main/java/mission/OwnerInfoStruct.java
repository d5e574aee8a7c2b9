/*
 * Exposes a native record of an owner's contact details (first name, last name, email, cell)
 * through native getters and setters. equals, hashCode and toString call the getters, so each read
 * is a native call. equals stops reading once a field differs.
 */
package mission;

public final class OwnerInfoStruct implements go.Seq.Proxy {
    private final int refnum;
    static { Mission.touch(); }
    private static native int __New();
    public OwnerInfoStruct() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }
    OwnerInfoStruct(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }
    
    public final native String getFirstName();
    public final native void setFirstName(String v);
    
    public final native String getLastName();
    public final native void setLastName(String v);
    
    public final native String getEmail();
    public final native void setEmail(String v);
    
    public final native String getCell();
    public final native void setCell(String v);
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof OwnerInfoStruct)) {
            return false;
        }
        OwnerInfoStruct that = (OwnerInfoStruct)o;
        boolean eq = true;
        // Each field may be null; two nulls match, otherwise String.equals decides. The remaining
        // three lines follow the same rule.
        eq = eq && (this.getFirstName()==null ? that.getFirstName()==null : this.getFirstName().equals(that.getFirstName()));
        eq = eq && (this.getLastName()==null ? that.getLastName()==null : this.getLastName().equals(that.getLastName()));
        eq = eq && (this.getEmail()==null ? that.getEmail()==null : this.getEmail().equals(that.getEmail()));
        eq = eq && (this.getCell()==null ? that.getCell()==null : this.getCell().equals(that.getCell()));
        return eq;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, in the same order; a null field adds 0
        // in Arrays.hashCode.
        return java.util.Arrays.hashCode(new Object[] {getFirstName(), getLastName(), getEmail(), getCell()});
    }
    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Produces text like OwnerInfoStruct{FirstName:A,LastName:B,Email:C,Cell:D,}, with a comma
        // after the last field too and "null" for a null field.
        b.append("OwnerInfoStruct").append("{");
        b.append("FirstName:").append(getFirstName()).append(",");
        b.append("LastName:").append(getLastName()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Cell:").append(getCell()).append(",");
        return b.append("}").toString();
    }
    
    @Override
    public final int incRefnum() {
        go.Seq.incGoRef(refnum, this);
        return refnum;
    }
    
}
