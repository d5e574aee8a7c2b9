/*
 * Java handle to a Go-side team member record with an Id and first name, last name, email and cell
 * strings, addressed by a go.Seq reference number. Field access, fullName and remove run natively,
 * and remove reports its outcome through the given Delegate. equals, hashCode and toString here
 * use all five fields.
 */
package team;

import go.Seq;

import java.util.Arrays;

public final class Struct implements Seq.Proxy {
    static { Team.touch(); }
    
    private final int refnum;
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a record already existing on the Go side; the public constructor allocates a new one
     * through __New and registers it the same way.
     */
    Struct(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Struct() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    static private native int __New();
    
    public final native long getId();
    public final native void setId(long v);
    
    public final native String getFirstName();
    public final native void setFirstName(String v);
    
    public final native String getLastName();
    public final native void setLastName(String v);
    
    public final native String getEmail();
    public final native void setEmail(String v);
    
    public final native String getCell();
    public final native void setCell(String v);
    
    public native String fullName();
    public native void remove(Delegate cb);
    /**
     * Compares Id first, the cheap primitive check, then each string in turn, returning at the
     * first mismatch; a null string equals only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Struct)) {
            return false;
        }
        Struct that = (Struct)o;
        boolean eq;
        eq = (this.getId() == that.getId());
        if (!eq) {
            return false;
        }
        if (this.getFirstName() == null) {
            eq = that.getFirstName() == null;
        } else {
            eq = this.getFirstName().equals(that.getFirstName());
        }
        if (!eq) {
            return false;
        }
        if (this.getLastName() == null) {
            eq = that.getLastName() == null;
        } else {
            eq = this.getLastName().equals(that.getLastName());
        }
        if (!eq) {
            return false;
        }
        if (this.getEmail() == null) {
            eq = that.getEmail() == null;
        } else {
            eq = this.getEmail().equals(that.getEmail());
        }
        if (!eq) {
            return false;
        }
        if (this.getCell() == null) {
            eq = that.getCell() == null;
        } else {
            eq = this.getCell().equals(that.getCell());
        }
        if (!eq) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Id is boxed to Long, so records equal under equals hash alike.
        return Arrays.hashCode(new Object[] {
            getId(), getFirstName(), getLastName(), getEmail(), getCell()
        });
    }
    
    @Override public String toString() {
        // E.g. Struct{Id:7,FirstName:Ann,LastName:Lee,Email:null,Cell:null,} when the last two
        // fields are null; the trailing comma is kept.
        StringBuilder b = new StringBuilder();
        b.append("Struct").append("{");
        b.append("Id:").append(getId()).append(",");
        b.append("FirstName:").append(getFirstName()).append(",");
        b.append("LastName:").append(getLastName()).append(",");
        b.append("Email:").append(getEmail()).append(",");
        b.append("Cell:").append(getCell()).append(",");
        return b.append("}").toString();
    }
    
}
