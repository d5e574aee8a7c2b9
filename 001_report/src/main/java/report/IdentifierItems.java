/*
 * Pairs a value string with a name string, both held behind native getters and setters, with
 * instances built by the native __New and tracked by Seq under their reference number. Equality
 * compares value and then name with null-safe checks, and hashing and the text form use the same
 * two properties in that order.
 */
package report;

import go.Seq;

public final class IdentifierItems implements Seq.Proxy {
    static {
        Report.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    IdentifierItems(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public IdentifierItems() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native String getValue();
    public final native void setValue(String v);

    public final native String getName();
    public final native void setName(String v);

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof IdentifierItems)) {
            return false;
        }
        IdentifierItems that = (IdentifierItems)o;
        String thisValue = this.getValue();
        String thatValue = that.getValue();
        // Two null values count as equal, and a null against a string returns false without ever
        // calling equals on null.
        if (thisValue == null) {
            if (thatValue != null)
                return false;
        } else if (!thisValue.equals(thatValue)) {
            return false;
        }
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null)
                return false;
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // The order value then name affects the hash number, but equal objects still hash alike
        // because both sides use the same order.
        return java.util.Arrays.hashCode(new Object[] {getValue(), getName()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("IdentifierItems").append("{");
        b.append("Value:").append(getValue()).append(",");
        b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }
}
