/*
 * Holds one name and one value string, both starting as "", with equality, hashing and a text form
 * built from those two properties. It implements Seq.Proxy through a reference number, and the
 * public constructor takes that number from __New, which returns 0.
 */
package lanronex;

import go.Seq;

public final class Infos implements Seq.Proxy {
    static {
        Lanronex.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Infos(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Every Infos made with this constructor gets refnum 0, while the package-private constructor
     * takes whatever number its caller supplies.
     */
    public Infos() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static int __New() { return 0; }

    private String name = "";
    private String value = "";

    public final String getName() { return name; }
    public final void setName(String v) { name = v; }

    public final String getValue() { return value; }
    public final void setValue(String v) { value = v; }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Infos)) {
            return false;
        }
        Infos that = (Infos)o;
        String thisName = this.getName();
        String thatName = that.getName();
        // Null-safe compare: two null names match, but a null name against a non-null one does
        // not.
        if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        String thisValue = this.getValue();
        String thatValue = that.getValue();
        if (thisValue == null) {
            if (thatValue != null)
                return false;
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Hashes the same two properties that equals compares, so equal objects get equal hashes.
        return java.util.Arrays.hashCode(new Object[] {getName(), getValue()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Infos").append("{");
        b.append("Name:").append(getName()).append(",");
        b.append("Value:").append(getValue()).append(",");
        // For name "a" and value "b" the result is Infos{Name:a,Value:b,}, with a comma after the
        // last property.
        return b.append("}").toString();
    }
}
